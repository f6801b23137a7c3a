package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets the four injected fields of an existing BookPresenter, reading each provider once per
 * injectMembers call.
 */
public final class BookPresenterMembersInjector implements c.g_2<BookPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<c_2> mImageLoaderProvider;

  private final Provider<g_2> mAppManagerProvider;

  public BookPresenterMembersInjector(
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
   * Returns the injector typed as c.g_2 and reads no provider here.
   */
  public static c.g_2<BookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<c_2> mImageLoaderProvider, 
      Provider<g_2> mAppManagerProvider) {
    return new BookPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are assigned in order; if a provider throws midway, the later fields stay unset.
   */
  @Override
  public void injectMembers(BookPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The static setters write the field directly, so the field must stay reachable from this
   * package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mErrorHandler")
  public static void injectMErrorHandler(BookPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mApplication")
  public static void injectMApplication(BookPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mImageLoader")
  public static void injectMImageLoader(BookPresenter instance, c_2 mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  /**
   * Assigns whatever is passed in, null included.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mAppManager")
  public static void injectMAppManager(BookPresenter instance, g_2 mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
