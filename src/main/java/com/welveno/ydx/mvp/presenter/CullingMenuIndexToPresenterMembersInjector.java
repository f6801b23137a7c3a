/*
 * Sets the error handler, Application, image loader and app manager on a
 * CullingMenuIndexToPresenter after it has been constructed. Four providers are captured by the
 * constructor. Each injectMembers call draws one value from each provider and routes it through a
 * public static setter that assigns one field. Those setters can also be called on their own with
 * values already in hand.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Shares nothing between presenters except the provider references, so one injector can serve many
 * instances.
 */
public final class CullingMenuIndexToPresenterMembersInjector implements MembersInjector<CullingMenuIndexToPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CullingMenuIndexToPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored here and are not called until injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<CullingMenuIndexToPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static factory that returns the interface type and forwards to the constructor.
    return new CullingMenuIndexToPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order shown. A throw stops the sequence and
   * leaves the later fields unset.
   */
  @Override
  public void injectMembers(CullingMenuIndexToPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter.mErrorHandler")
  public static void injectErrorHandler(CullingMenuIndexToPresenter instance,
      RxErrorHandler errorHandler) {
    // The handler is stored in errorHandler. A null instance throws NullPointerException, and a
    // null value is stored as null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter.mApplication")
  public static void injectApplication(CullingMenuIndexToPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter.mImageLoader")
  public static void injectImageLoader(CullingMenuIndexToPresenter instance,
      ImageLoader imageLoader) {
    // The loader is stored in the imageLoader field as given.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToPresenter.mAppManager")
  public static void injectAppManager(CullingMenuIndexToPresenter instance, AppManager appManager) {
    // The last assignment of injectMembers.
    instance.appManager = appManager;
  }
}
