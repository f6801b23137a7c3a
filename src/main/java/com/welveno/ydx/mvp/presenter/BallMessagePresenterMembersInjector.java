/*
 * Fills four fields of a BallMessagePresenter that is already built. The constructor captures
 * providers for an error handler, application, image loader and app manager. injectMembers fetches
 * one value from each, in that order, and passes it to a static setter that assigns it to a field
 * of the presenter. The setters are public and static, so other code can set a single field
 * without an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BallMessagePresenterMembersInjector implements dagger.MembersInjector<BallMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; none of them is called until injectMembers runs.
   */
  public BallMessagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the injector typed as the dagger.MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<BallMessagePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new BallMessagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Providers are queried on every call, so calling this again on the same presenter replaces all
   * four fields with newly fetched values. A null presenter throws on the first setter.
   */
  @Override
  public void injectMembers(BallMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the argument with no null check, so a null handler leaves the field null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BallMessagePresenter.mErrorHandler")
  public static void injectErrorHandler(BallMessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BallMessagePresenter.mApplication")
  public static void injectApplication(BallMessagePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BallMessagePresenter.mImageLoader")
  public static void injectImageLoader(BallMessagePresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BallMessagePresenter.mAppManager")
  public static void injectAppManager(BallMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
