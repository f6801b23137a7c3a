/*
 * Injects framework objects into an existing CullingPresenter by writing four of its fields. The
 * injector instance resolves its stored providers inside injectMembers and delegates each value to
 * a static setter. Each setter is public, so a factory or test can set one dependency directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CullingPresenterMembersInjector implements dagger.MembersInjector<CullingPresenter> {
  /**
   * Resolved only inside injectMembers and again on each call. Whether a call returns the same
   * object depends on how the provider was built.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public CullingPresenterMembersInjector(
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
   * Returns a new injector each time, exposed only as the dagger.MembersInjector interface. No
   * provider is read.
   */
  public static dagger.MembersInjector<CullingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new CullingPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assigns in the order error handler, application, image loader, app manager. If a later
   * provider fails, the earlier fields are already set. A null instance fails with
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(CullingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires the field to be accessible from
   * this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mErrorHandler")
  public static void injectMErrorHandler(CullingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mApplication")
  public static void injectMApplication(CullingPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mImageLoader")
  public static void injectMImageLoader(CullingPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mAppManager")
  public static void injectMAppManager(CullingPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
