/*
 * Assembles CourseFragment's presenter. The Builder requires a CourseSubscriptionContract.View2
 * and an AppComponent, and build() passes both to the constructor. The constructor wires
 * AppComponent method references into memoized providers. inject pulls the presenter and stores it
 * through BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.welveno.ydx.mvp.model.CourseModel_Factory;
import com.welveno.ydx.mvp.presenter.CoursePresenter;
import com.welveno.ydx.mvp.presenter.CoursePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.CourseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for CourseFragment: one CourseModel and one CoursePresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerCourseComponent implements CourseComponent {
  private Provider<CoursePresenter> presenterProvider;

  private DaggerCourseComponent(AppComponent appComponent, CourseSubscriptionContract.View2 view) {
    // The model provider is built first because the presenter factory takes it as an argument. Its
    // raw type lets it pass the factory's parameter unchecked.
    Provider modelProvider = DoubleCheck.provider(CourseModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(CoursePresenterFactory.create(modelProvider, InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static CourseComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(CourseFragment fragment) {
    // The presenter is created on the first inject only. Later injects from this component receive
    // the same instance.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements CourseComponent.Builder {
    private AppComponent appComponent;

    private CourseSubscriptionContract.View2 view;

    @Override
    public Builder view(CourseSubscriptionContract.View2 view) {
      // A null view is rejected here with NullPointerException, so build only needs to catch
      // setters that were never called.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public CourseComponent build() {
      // Each missing input throws IllegalStateException naming its type, and the view is checked
      // first.
      Preconditions.checkBuilderRequirement(view, CourseSubscriptionContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerCourseComponent(appComponent, view);
    }
  }
}
