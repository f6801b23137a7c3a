/*
 * Creates ReportPresenter objects. get() reads a ReportLiveContract model and view from their
 * providers and builds the presenter with them. It then calls the four static setters of
 * ReportPresenterMembersInjector, which write the rxErrorHandler, application, imageLoader and
 * appManager fields. The six providers are stored by the constructor and only read inside get(),
 * so each call constructs a new presenter and reads every provider once.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReportLiveContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportPresenterFactory implements Factory<ReportPresenter> {
  private final Provider<ReportLiveContract.ReportLiveModel> modelProvider;

  private final Provider<ReportLiveContract.ReportLiveView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  /**
   * Source of the AppManager passed to injectMAppManager after construction.
   */
  private final Provider<com.jess.arms.integration.AppManager> mAppManageProvider;

  public ReportPresenterFactory(Provider<ReportLiveContract.ReportLiveModel> modelProvider,
      Provider<ReportLiveContract.ReportLiveView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManageProvider = mAppManageProvider;
  }

  @Override
  public ReportPresenter get() {
    // The constructor gets only the model and view, fetched in that order; the four fields below
    // are still unset when it runs.
    ReportPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // A provider that throws here ends get() with the exception, and the presenter is not
    // returned.
    ReportPresenterMembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ReportPresenterMembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ReportPresenterMembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ReportPresenterMembersInjector.injectMAppManager(instance, mAppManageProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers; nothing is fetched until get().
   */
  public static ReportPresenterFactory create(
      Provider<ReportLiveContract.ReportLiveModel> modelProvider,
      Provider<ReportLiveContract.ReportLiveView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    return new ReportPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManageProvider);
  }

  /**
   * Construction alone, skipping all four setters.
   */
  public static ReportPresenter newInstance(ReportLiveContract.ReportLiveModel model,
      ReportLiveContract.ReportLiveView rootView) {
    return new ReportPresenter(model, rootView);
  }
}
