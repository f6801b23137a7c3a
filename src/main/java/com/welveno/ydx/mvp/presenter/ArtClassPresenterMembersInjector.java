package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of an ArtClassPresenter that already exists. Each provider is read
 * once per injectMembers call.
 */
public final class ArtClassPresenterMembersInjector implements c.g_2<ArtClassPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<g_2> mAppManagerProvider;

  public ArtClassPresenterMembersInjector(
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
   * Returns the injector typed as c.g_2; no provider is read here.
   */
  public static c.g_2<ArtClassPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<c_2> mImageLoaderProvider, 
      Provider<g_2> mAppManagerProvider) {
    return new ArtClassPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Values are assigned in a fixed order: error handler, application, image loader, app manager. A
   * provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(ArtClassPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The static setters are also called directly by presenter factories, so renaming the field
   * means updating both places.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mErrorHandler")
  public static void injectMErrorHandler(ArtClassPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mApplication")
  public static void injectMApplication(ArtClassPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mImageLoader")
  public static void injectMImageLoader(ArtClassPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Assigns the value as given, null included; no check is made here.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mAppManager")
  public static void injectMAppManager(ArtClassPresenter instance, g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
