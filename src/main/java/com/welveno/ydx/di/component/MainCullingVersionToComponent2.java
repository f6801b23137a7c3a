/*
 * Assembles the presenter for MainCullingVersionToFragment as a plain class with its own builder.
 * The builder collects an AppComponent and a View2, and build() checks both and passes itself to
 * the constructor. The constructor reads the builder's fields once to wire a cached model into a
 * cached presenter. inject() then sets the fragment's presenter through the base fragment
 * injector.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.CullingSearchContract;
import com.welveno.ydx.mvp.model.MainCullingVersionToModel_Factory;
import com.welveno.ydx.mvp.presenter.MainCullingVersionToPresenter;
import com.welveno.ydx.mvp.presenter.MainCullingVersionToPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainCullingVersionToFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * 精挑首页的组件: 模型 MainCullingVersionToModel, 视图 CullingSearchContract.View2
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class MainCullingVersionToComponent2 {
  // Final and set once in the constructor; DoubleCheck gives one presenter per component.
  private final Provider<MainCullingVersionToPresenter> presenterProvider;

  private MainCullingVersionToComponent2(Builder builder) {
    // The builder's fields are read only here, so changing the builder after build() does not
    // affect this component.
    final AppComponent appComponent = builder.appComponent;
    Provider modelProvider = DoubleCheck.provider(MainCullingVersionToModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The raw cast lets the View2 instance be passed as a provider of CullingSearchContract.View.
    Provider<CullingSearchContract.View> viewProvider = (Provider) InstanceFactory.create(builder.view);
    this.presenterProvider = DoubleCheck.provider(MainCullingVersionToPresenterFactory.create(modelProvider, viewProvider,
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MainCullingVersionToFragment fragment) {
    // The first call creates the model and then the presenter; later calls reuse both.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CullingSearchContract.View2 view;

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder view(CullingSearchContract.View2 view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    public MainCullingVersionToComponent2 build() {
      // The view is checked first, so with both values missing the IllegalStateException names the
      // View2 type.
      Preconditions.checkBuilderRequirement(view, CullingSearchContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MainCullingVersionToComponent2(this);
    }
  }
}
