package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of an existing MainBallPresenter, reading each provider once per
 * injectMembers call.
 */
public final class MainBallPresenterMembersInjector implements c.g_2<MainBallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<g_2> mAppManagerProvider;

  public MainBallPresenterMembersInjector(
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
   * Builds the injector without calling any provider.
   */
  public static c.g_2<MainBallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<c_2> mImageLoaderProvider, 
      Provider<g_2> mAppManagerProvider) {
    return new MainBallPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Assignment order is fixed; if one provider throws, the fields after it remain unset.
   */
  @Override
  public void injectMembers(MainBallPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Writes the field directly; factories call these static setters too, so the field name must
   * match in both.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainBallPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mApplication")
  public static void injectMApplication(MainBallPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mImageLoader")
  public static void injectMImageLoader(MainBallPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Stores the argument unchanged, null included.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mAppManager")
  public static void injectMAppManager(MainBallPresenter instance, g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
