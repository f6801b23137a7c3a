/*
 * Provides CullingMenuIndexToChildrenFragment's presenter. Its Builder uses setAppComponent and
 * setView, taking a MenuCourseContract.MenuCourseView, and build() checks both before calling the
 * constructor. The constructor chains AppComponent method references into a memoized model, then a
 * memoized presenter. inject assigns that presenter to the fragment through
 * BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexToChildrenModel_Factory;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter;
import com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToChildrenFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCullingMenuIndexToChildrenComponent implements CullingMenuIndexToChildrenComponent {
  // Holds the only path to the presenter. DoubleCheck ensures one instance per component.
  private final Provider<CullingMenuIndexToChildrenPresenter> presenterProvider;

  // The view is wrapped with InstanceFactory so the factory receives it as a provider. Every get
  // returns the exact view passed to the builder.
  private DaggerCullingMenuIndexToChildrenComponent(AppComponent appComponent, MenuCourseContract.MenuCourseView view) {
    Provider modelProvider = DoubleCheck.provider(CullingMenuIndexToChildrenModel_Factory.create(
        appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(CullingMenuIndexToChildrenPresenterFactory.create(modelProvider,
        InstanceFactory.create(view), appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  // Each call returns a fresh Builder with no fields set.
  public static CullingMenuIndexToChildrenComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CullingMenuIndexToChildrenFragment fragment) {
    // Injecting several fragments from one component gives them all the same presenter object.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements CullingMenuIndexToChildrenComponent.Builder {
    private AppComponent appComponent;

    private MenuCourseContract.MenuCourseView view;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(MenuCourseContract.MenuCourseView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public CullingMenuIndexToChildrenComponent build() {
      // Throws IllegalStateException for a setter that was never called, checking the view first.
      Preconditions.checkBuilderRequirement(view, MenuCourseContract.MenuCourseView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCullingMenuIndexToChildrenComponent(appComponent, view);
    }
  }
}
