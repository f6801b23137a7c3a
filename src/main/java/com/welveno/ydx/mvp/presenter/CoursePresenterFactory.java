/*
 * Produces a ready CoursePresenter: get() draws a Model and a View2 from providers and constructs
 * the presenter with them. It then draws an RxErrorHandler, the Application, an ImageLoader and an
 * AppManager and passes each to a static method of CoursePresenterMembersInjector. The constructor
 * and create only store providers, so nothing is drawn until get() runs. Each get() asks all six
 * providers again and builds a new presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenterFactory implements Factory<CoursePresenter> {
  private final Provider<CourseSubscriptionContract.Model> modelProvider;

  /**
   * Yields the View2 given to the constructor as its second argument.
   */
  private final Provider<CourseSubscriptionContract.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CoursePresenterFactory(Provider<CourseSubscriptionContract.Model> modelProvider,
      Provider<CourseSubscriptionContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static CoursePresenterFactory create(
      Provider<CourseSubscriptionContract.Model> modelProvider,
      Provider<CourseSubscriptionContract.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CoursePresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructs without setting the four injected fields; get() adds them afterwards.
   */
  public static CoursePresenter newInstance(
      CourseSubscriptionContract.Model model, CourseSubscriptionContract.View2 repository) {
    return new CoursePresenter(model, repository);
  }

  @Override
  public CoursePresenter get() {
    // Construction must come first because the four calls below need an instance to write into.
    // The model provider is asked before the view provider, since arguments are evaluated left to
    // right.
    CoursePresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // If any provider here throws, get() throws and the partly filled presenter is not returned.
    CoursePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    CoursePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CoursePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CoursePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
