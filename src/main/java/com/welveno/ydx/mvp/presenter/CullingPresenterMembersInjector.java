package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of an existing CullingPresenter, reading each provider once per
 * injectMembers call.
 */
public final class CullingPresenterMembersInjector implements c.g_2<CullingPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<g_2> mAppManagerProvider;

  public CullingPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<c_2> mImageLoaderProvider, 
      Provider<g_2> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Wraps the providers only; none is called until injectMembers runs.
   */
  public static c.g_2<CullingPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<c_2> mImageLoaderProvider, 
      Provider<g_2> mAppManagerProvider) {
    return new CullingPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are set one by one in a fixed order; a failing provider leaves the later fields
   * unassigned.
   */
  @Override
  public void injectMembers(CullingPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and visible within this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mErrorHandler")
  public static void injectMErrorHandler(CullingPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mApplication")
  public static void injectMApplication(CullingPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mImageLoader")
  public static void injectMImageLoader(CullingPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * No null check is made; the given value is stored as is.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.CullingPresenter.mAppManager")
  public static void injectMAppManager(CullingPresenter instance, g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
