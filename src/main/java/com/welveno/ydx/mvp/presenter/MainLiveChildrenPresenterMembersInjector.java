/*
 * Injects four dependencies into an already built MainLiveChildrenPresenter through Dagger's
 * MembersInjector contract. The four providers passed at construction are read on each
 * injectMembers call. Each value goes to a static setter that assigns one presenter field. The
 * setters can also be called directly, which is how MainLiveChildrenPresenterFactory fills a
 * presenter it has just constructed.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveChildrenPresenterMembersInjector implements MembersInjector<MainLiveChildrenPresenter> {
  /**
   * Final provider references. Nothing is fetched until injectMembers runs, and every run fetches
   * again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainLiveChildrenPresenterMembersInjector(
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
   * Wraps the constructor and returns the injector typed as MembersInjector.
   */
  public static MembersInjector<MainLiveChildrenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainLiveChildrenPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(MainLiveChildrenPresenter instance) {
    // Writes happen in the order error handler, application, image loader, app manager. If a
    // provider throws midway, the earlier fields are already assigned and the later ones are not.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter.mErrorHandler")
  public static void injectErrorHandler(
      MainLiveChildrenPresenter instance, RxErrorHandler errorHandler) {
    // The handler is stored in the rxErrorHandler field, so that field must be visible here and
    // typed to accept an RxErrorHandler.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter.mApplication")
  public static void injectApplication(MainLiveChildrenPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader has type ImageLoader, taken as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter.mImageLoader")
  public static void injectImageLoader(
      MainLiveChildrenPresenter instance, ImageLoader mImageLoader) {
    // No null check: a null loader from the provider is stored unchanged.
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainLiveChildrenPresenter.mAppManager")
  public static void injectAppManager(MainLiveChildrenPresenter instance, AppManager mAppManager) {
    // Last write of the sequence, reached only when the first three providers all succeeded.
    instance.appManager = mAppManager;
  }
}
