/*
 * Sets dependencies on a MallTabCoursePresenter after it has been constructed, following Dagger's
 * MembersInjector contract. The injector holds four Providers, supplied either through the
 * constructor or through the static create factory, and does not call them until injectMembers.
 * injectMembers then takes one value from each provider in a fixed order and passes it to a static
 * setter. Each setter assigns a field of the presenter, and any of them can also be called on its
 * own with a ready value.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MallTabCoursePresenterMembersInjector implements dagger.MembersInjector<MallTabCoursePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers unevaluated, so an injector can be created before the dependencies it
   * supplies are available.
   */
  public MallTabCoursePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<MallTabCoursePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MallTabCoursePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MallTabCoursePresenter instance) {
    // Each get() is called exactly once per injectMembers call. An exception from one provider
    // leaves the remaining setters unrun.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MallTabCoursePresenter.mErrorHandler")
  public static void injectErrorHandler(MallTabCoursePresenter instance,
      RxErrorHandler errorHandler) {
    // Direct field assignment requires the target field to be accessible from this package.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MallTabCoursePresenter.mApplication")
  public static void injectApplication(MallTabCoursePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MallTabCoursePresenter.mImageLoader")
  public static void injectImageLoader(MallTabCoursePresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MallTabCoursePresenter.mAppManager")
  public static void injectAppManager(MallTabCoursePresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
