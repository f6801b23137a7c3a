/*
 * Completes a BookPresenter after construction by copying four provider values into its fields.
 * The work is split in two. The instance keeps providers and resolves them only inside
 * injectMembers. The public static methods each perform one assignment, so other code can set a
 * field without holding an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BookPresenterMembersInjector implements dagger.MembersInjector<BookPresenter> {
  /**
   * Stored without being called, so creating the injector resolves nothing. Each later
   * injectMembers call invokes get afresh.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Only assigns the four providers, so a provider that would fail does not fail here. It fails
   * later, in injectMembers.
   */
  public BookPresenterMembersInjector(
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
   * Returns the injector typed as dagger.MembersInjector and reads no provider here.
   */
  public static dagger.MembersInjector<BookPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new BookPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Runs in the order error handler, application, image loader, app manager. An exception from a
   * provider stops the sequence, leaving the earlier fields assigned and the later ones untouched.
   * Passing null as the instance raises NullPointerException on the first write.
   */
  @Override
  public void injectMembers(BookPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mErrorHandler")
  public static void injectMErrorHandler(BookPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mApplication")
  public static void injectMApplication(BookPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mImageLoader")
  public static void injectMImageLoader(BookPresenter instance, ImageLoader mImageLoader) {
    instance.dataCache = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BookPresenter.mAppManager")
  public static void injectMAppManager(BookPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
