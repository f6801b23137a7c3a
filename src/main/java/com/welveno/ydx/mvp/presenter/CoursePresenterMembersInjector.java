/*
 * Fills four dependencies into an already built CoursePresenter by implementing Dagger's
 * MembersInjector. The constructor and the static create factory only store one Provider for each
 * dependency: the error handler, the Application, the image loader and the app manager.
 * injectMembers then calls get() on each provider and passes the value to the matching static
 * setter. Nothing is fetched from a provider until injectMembers runs. The static inject methods
 * can also be called alone to set one field when the caller already holds the value.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CoursePresenterMembersInjector implements dagger.MembersInjector<CoursePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the providers without calling them, so construction never triggers creation of any
   * dependency.
   */
  public CoursePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<CoursePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new CoursePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(CoursePresenter instance) {
    // Values are fetched and set in this fixed order. If any get() throws, the setters after it
    // are never reached and the presenter is left partly filled.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CoursePresenter.mErrorHandler")
  public static void injectErrorHandler(CoursePresenter instance, RxErrorHandler errorHandler) {
    // Assigns the presenter's field directly, so that field must not be private for this class in
    // the same package to compile.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CoursePresenter.mApplication")
  public static void injectApplication(CoursePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CoursePresenter.mImageLoader")
  public static void injectImageLoader(CoursePresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CoursePresenter.mAppManager")
  public static void injectAppManager(CoursePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
