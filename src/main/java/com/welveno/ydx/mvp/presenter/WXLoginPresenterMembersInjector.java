/*
 * Sets four framework dependencies on a WXLoginPresenter that has already been constructed. The
 * injector stores providers and resolves them only when injectMembers runs. Each value goes
 * through a dedicated public static method that performs one field assignment.
 * WXLoginPresenterFactory reuses those static methods after calling the constructor.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXLoginPresenterMembersInjector implements dagger.MembersInjector<WXLoginPresenter> {
  /**
   * Called on every injectMembers run. The injector caches no result.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public WXLoginPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns a new injector typed as the interface, without reading any provider.
   */
  public static dagger.MembersInjector<WXLoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new WXLoginPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Order is error handler, application, image loader, app manager. A failing provider stops the
   * chain with earlier fields already written. A null instance throws NullPointerException
   * immediately.
   */
  @Override
  public void injectMembers(WXLoginPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct write with no null check. The target field must be accessible from this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WXLoginPresenter.mErrorHandler")
  public static void injectMErrorHandler(WXLoginPresenter instance, RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WXLoginPresenter.mApplication")
  public static void injectMApplication(WXLoginPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WXLoginPresenter.mImageLoader")
  public static void injectMImageLoader(WXLoginPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WXLoginPresenter.mAppManager")
  public static void injectMAppManager(WXLoginPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
