/*
 * Sets four dependencies, an RxErrorHandler, the Application, an ImageLoader and an AppManager,
 * onto an ArtTestLoginPresenter that already exists. The injector keeps one Provider per
 * dependency from its constructor and asks each one for a value only when injectMembers runs. Each
 * value goes to a static setter that assigns one presenter field. The setters are public and
 * static, so code that already holds the values can set fields without an injector. The presenter
 * is passed in already built, so none of these fields is set while its constructor runs.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtTestLoginPresenterMembersInjector implements MembersInjector<ArtTestLoginPresenter> {
  /**
   * Providers are stored, not called, so building the injector reads no dependency. A value is
   * fetched anew on every injectMembers call.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public ArtTestLoginPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector as MembersInjector so callers depend on the interface only; no provider is read until
   * injectMembers runs.
   */
  public static MembersInjector<ArtTestLoginPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new ArtTestLoginPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ArtTestLoginPresenter instance) {
    // Reads the four providers one by one in this order. If one throws, fields set by earlier
    // lines keep their new values and later fields stay as they were.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter.mErrorHandler")
  public static void injectMErrorHandler(ArtTestLoginPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter.mApplication")
  public static void injectMApplication(ArtTestLoginPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter.mImageLoader")
  public static void injectMImageLoader(ArtTestLoginPresenter instance, ImageLoader mImageLoader) {
    instance.dataCache = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter.mAppManager")
  public static void injectMAppManager(ArtTestLoginPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
