/*
 * Sets four dependencies onto an existing MainShoppingMallPresenter. The constructor keeps one
 * provider each for the error handler, Application, image loader and app manager. injectMembers
 * reads them in that order and hands each value to a public static setter that assigns a presenter
 * field. The providers are not touched until injectMembers runs, so one injector can be reused and
 * each run fetches current values. A factory or other caller may also invoke the setters directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainShoppingMallPresenterMembersInjector implements MembersInjector<MainShoppingMallPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Stored only; read once per injectMembers call.
   */
  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public MainShoppingMallPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Typed as the MembersInjector interface, so callers depend on injectMembers alone; no provider
   * is read here.
   */
  public static MembersInjector<MainShoppingMallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new MainShoppingMallPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(MainShoppingMallPresenter instance) {
    // Each provider is read just before its setter runs, so a failure in a later provider leaves
    // the earlier fields already assigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainShoppingMallPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  /**
   * Static and public, so the Application can be set without creating an injector.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter.mApplication")
  public static void injectMApplication(MainShoppingMallPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter.mImageLoader")
  public static void injectMImageLoader(MainShoppingMallPresenter instance,
      ImageLoader mImageLoader) {
    instance.appManager = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter.mAppManager")
  public static void injectMAppManager(MainShoppingMallPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.repositoryManager = mAppManager;
  }
}
