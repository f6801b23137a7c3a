/*
 * Writes four dependencies into the fields of an existing ReportPresenter: rxErrorHandler,
 * application, imageLoader and appManager. The constructor stores one provider per dependency.
 * injectMembers reads each one in turn and passes the value to a public static setter.
 * ReportPresenterFactory calls those same setters right after it constructs a presenter. The
 * providers are read only in injectMembers, so one injector can be applied to many presenters,
 * each getting fresh provider results.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterMembersInjector implements MembersInjector<ReportPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public ReportPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Hands back the interface type; the providers are kept but not read.
   */
  public static MembersInjector<ReportPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new ReportPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ReportPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager. If one provider throws,
    // fields assigned by earlier lines stay assigned.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Public and static, so ReportPresenterFactory.get can set the field without an injector
   * instance.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ReportPresenter.mErrorHandler")
  public static void injectMErrorHandler(ReportPresenter instance, RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ReportPresenter.mApplication")
  public static void injectMApplication(ReportPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  /**
   * The presenter must already exist; a null argument is assigned as is.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ReportPresenter.mImageLoader")
  public static void injectMImageLoader(ReportPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ReportPresenter.mAppManager")
  public static void injectMAppManager(ReportPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
