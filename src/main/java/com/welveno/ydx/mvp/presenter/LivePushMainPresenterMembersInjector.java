/*
 * Injects the shared error handler, application, image loader and app manager into a
 * LivePushMainPresenter that already exists, following Dagger's MembersInjector interface.
 * Provider values are fetched inside injectMembers, one get() per field per call. They are written
 * to the presenter's errorHandler, application, imageLoader and appManager fields. Each static
 * helper covers one of those fields with a caller-supplied value and never reads a provider.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePushMainPresenterMembersInjector implements MembersInjector<LivePushMainPresenter> {
  /**
   * The four providers are final and fixed at construction, so swapping a dependency means
   * creating another injector.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Assignment only; providers are neither validated nor called.
   */
  public LivePushMainPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Static shorthand for the constructor, typed as the interface.
   */
  public static MembersInjector<LivePushMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LivePushMainPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * All four fields are replaced on each call, so the presenter ends up with whatever each
   * provider returns at that moment. A null presenter throws NullPointerException.
   */
  @Override
  public void injectMembers(LivePushMainPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * Writes the handler exactly as passed, null included.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePushMainPresenter.mErrorHandler")
  public static void injectErrorHandler(
      LivePushMainPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Same single-field pattern as the helper above, applied to the application.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePushMainPresenter.mApplication")
  public static void injectApplication(
      LivePushMainPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The parameter type `ImageLoader` must stay the same as the presenter field type, or this assignment no
   * longer compiles.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePushMainPresenter.mImageLoader")
  public static void injectImageLoader(
      LivePushMainPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePushMainPresenter.mAppManager")
  public static void injectAppManager(
      LivePushMainPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
