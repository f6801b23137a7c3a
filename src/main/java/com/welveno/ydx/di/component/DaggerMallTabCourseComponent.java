/*
 * Builds the object graph for MallTabCourseFragment. The builder collects an AppComponent and a
 * view, and build() refuses to continue unless both are set. The constructor then chains a cached
 * model provider into a cached presenter provider. inject() hands the fragment that presenter, so
 * every inject on one component instance gets the same presenter and model.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.mvp.model.MallTabCourseModel_Factory;
import com.welveno.ydx.mvp.presenter.MallTabCoursePresenter;
import com.welveno.ydx.mvp.presenter.MallTabCoursePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MallTabCourseFragment;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.di.component.AppComponent;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

/**
 * Graph for MallTabCourseFragment: one MallTabCourseModel and one MallTabCoursePresenter per component.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerMallTabCourseComponent implements MallTabCourseComponent {
  // Wrapped in DoubleCheck, so the first get() creates the presenter and every later call returns
  // that same object.
  private Provider<MallTabCoursePresenter> presenterProvider;

  private DaggerMallTabCourseComponent(AppComponent appComponent, MallCourseContract.View2 view) {
    // Each method reference is a Provider whose get() asks the AppComponent again. Only the model
    // itself is cached, and it is not created until the presenter first needs it.
    Provider modelProvider = DoubleCheck.provider(MallTabCourseModel_Factory.create(appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.presenterProvider = DoubleCheck.provider(MallTabCoursePresenterFactory.create(modelProvider, InstanceFactory.create(view),
        appComponent::rxErrorHandler, appComponent::application, appComponent::imageLoader, appComponent::appManager));
  }

  public static MallTabCourseComponent.Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MallTabCourseFragment fragment) {
    // The first get() here is what actually builds the model and then the presenter.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements MallTabCourseComponent.Builder {
    private AppComponent appComponent;

    private MallCourseContract.View2 view;

    @Override
    public Builder module(MallCourseContract.MallCourseView view) {
      // A null view fails here at once with a NullPointerException, before build() is reached.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MallTabCourseComponent build() {
      // The view is checked before the AppComponent, so if both are missing the
      // IllegalStateException names the view type.
      Preconditions.checkBuilderRequirement(view, MallCourseContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMallTabCourseComponent(appComponent, view);
    }
  }
}
