/*
 * Completes an OrderRefundSuccessPresenter by assigning four provider values to its fields. The
 * instance holds providers and resolves them only in injectMembers, passing each result to a
 * public static method. OrderRefundSuccessPresenterFactory calls those static methods after
 * construction, so both paths write the presenter's fields through the same code.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRefundSuccessPresenterMembersInjector implements dagger.MembersInjector<OrderRefundSuccessPresenter> {
  /**
   * Read on each injectMembers call and never in the constructor.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public OrderRefundSuccessPresenterMembersInjector(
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
   * Returns a new injector typed as the interface, with nothing resolved yet.
   */
  public static dagger.MembersInjector<OrderRefundSuccessPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new OrderRefundSuccessPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Calls the four setters in a fixed sequence. If a provider throws partway through, the earlier
   * assignments remain and the later ones do not happen. A null instance fails with
   * NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(OrderRefundSuccessPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter.mErrorHandler")
  public static void injectMErrorHandler(OrderRefundSuccessPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter.mApplication")
  public static void injectMApplication(OrderRefundSuccessPresenter instance,
      Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter.mImageLoader")
  public static void injectMImageLoader(OrderRefundSuccessPresenter instance,
      ImageLoader mImageLoader) {
    instance.appManager = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter.mAppManager")
  public static void injectMAppManager(OrderRefundSuccessPresenter instance,
      AppManager mAppManager) {
    instance.repositoryManager = mAppManager;
  }
}
