/*
 * Supplies CullingMenuIndexFragment with its presenter. A Builder, exposed as
 * CullingMenuIndexComponentBuilder, takes a CullingVersionContract.CullingVersionView and an
 * AppComponent. The constructor composes AppComponent method references into a memoized model and
 * a memoized presenter. inject sets that presenter on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexModel_Factory;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenter;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCullingMenuIndexComponent implements CullingMenuIndexComponent {
  // Final and assigned once. The presenter it yields is shared by every fragment this component
  // injects.
  private final Provider<CullingMenuIndexPresenter> presenterProvider;

  private DaggerCullingMenuIndexComponent(AppComponent appComponent, CullingVersionContract.CullingVersionView view) {
    // The model is memoized, so at most one CullingMenuIndexModel exists per component, and it is
    // built on first demand. The method references pass the AppComponent's values through without
    // a null check.
    Provider modelProvider = DoubleCheck.provider(CullingMenuIndexModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(CullingMenuIndexPresenterFactory.create(modelProvider,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  // Returns the private Builder typed as the interface. Callers must call view and appComponent
  // before build.
  public static CullingMenuIndexComponent.CullingMenuIndexComponentBuilder builder() {
    return new Builder();
  }

  @Override
  public void inject(CullingMenuIndexFragment fragment) {
    // The first call creates the presenter, and later calls reuse it.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements CullingMenuIndexComponent.CullingMenuIndexComponentBuilder {
    private AppComponent appComponent;

    private CullingVersionContract.CullingVersionView view;

    @Override
    public Builder view(CullingVersionContract.CullingVersionView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CullingMenuIndexComponent build() {
      // With neither input set, the thrown IllegalStateException names CullingVersionView because
      // it is checked first.
      Preconditions.checkBuilderRequirement(view, CullingVersionContract.CullingVersionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCullingMenuIndexComponent(appComponent, view);
    }
  }
}
