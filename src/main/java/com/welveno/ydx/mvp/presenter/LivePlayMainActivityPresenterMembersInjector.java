/*
 * Injects four dependencies into an existing LivePlayMainActivityPresenter through Dagger's
 * MembersInjector contract. The constructor and the static create factory keep one Provider each
 * for the RxErrorHandler, the Application, the ImageLoader and the AppManager. injectMembers is
 * the only place where get() is called on them, and each result goes to a static setter that
 * writes one field. Callers that already hold a value can use those setters directly and skip the
 * providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePlayMainActivityPresenterMembersInjector implements dagger.MembersInjector<LivePlayMainActivityPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only captures the four providers, so building the injector has no side effects on the
   * dependency graph.
   */
  public LivePlayMainActivityPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<LivePlayMainActivityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LivePlayMainActivityPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LivePlayMainActivityPresenter instance) {
    // The order is error handler, application, image loader, app manager. A provider that throws
    // stops the sequence, and the fields after it keep their previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter.mErrorHandler")
  public static void injectErrorHandler(LivePlayMainActivityPresenter instance,
      RxErrorHandler errorHandler) {
    // Writes straight to the field, which therefore has to stay at least package-visible for this
    // assignment to compile.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter.mApplication")
  public static void injectApplication(LivePlayMainActivityPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter.mImageLoader")
  public static void injectImageLoader(LivePlayMainActivityPresenter instance,
      ImageLoader imageLoader) {
    // Replaces any image loader already on the presenter, so calling injectMembers twice leaves
    // the second provider value in place.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter.mAppManager")
  public static void injectAppManager(LivePlayMainActivityPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
