/*
 * Assigns the four shared framework dependencies onto an existing
 * CullingMenuIndexToChildrenPresenter, implementing Dagger's MembersInjector. injectMembers pulls
 * one value from each stored provider and writes the presenter's errorHandler, application,
 * imageLoader and appManager fields, in that order. The four static helpers do the same for a
 * single field using a value already in hand. This allows injection without an injector instance.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingMenuIndexToChildrenPresenterMembersInjector implements MembersInjector<CullingMenuIndexToChildrenPresenter> {
  /**
   * Held for the injector's lifetime; each injectMembers call invokes get() on it once.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Performs no resolution. An unusable provider is discovered only during injectMembers.
   */
  public CullingMenuIndexToChildrenPresenterMembersInjector(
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
   * Same as the constructor, exposed as a static method returning the interface type.
   */
  public static MembersInjector<CullingMenuIndexToChildrenPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new CullingMenuIndexToChildrenPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Repeating this call on one presenter replaces all four fields. A null presenter fails with a
   * NullPointerException at the first write.
   */
  @Override
  public void injectMembers(CullingMenuIndexToChildrenPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
  }

  /**
   * The helper writes the value directly without consulting errorHandlerProvider, so it works even
   * when no injector has been created.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter.mErrorHandler")
  public static void injectErrorHandler(
      CullingMenuIndexToChildrenPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter.mApplication")
  public static void injectApplication(
      CullingMenuIndexToChildrenPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter.mImageLoader")
  public static void injectImageLoader(
      CullingMenuIndexToChildrenPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingMenuIndexToChildrenPresenter.mAppManager")
  public static void injectAppManager(
      CullingMenuIndexToChildrenPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
