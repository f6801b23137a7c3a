/*
 * Makes InputRefundReasonPresenter objects whose constructor takes a RefundStatusContract model
 * and view. get() pulls those two from their providers and calls the constructor through
 * newInstance. It then sets the error handler, application, image loader and app manager using
 * static setters of InputRefundReasonPresenterMembersInjector. Every provider is stored by the
 * constructor and read only in get(), so each call returns a newly constructed presenter and reads
 * all six providers again.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundStatusContract;
import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InputRefundReasonPresenterFactory implements Factory<InputRefundReasonPresenter> {
  /**
   * Supplies the refund status model; it and the view provider are the two values handed to the
   * constructor.
   */
  private final Provider<RefundStatusContract.RefundStatusModel> modelProvider;

  private final Provider<RefundStatusContract.RefundStatusView> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManageProvider;

  public InputRefundReasonPresenterFactory(
      Provider<RefundStatusContract.RefundStatusModel> modelProvider,
      Provider<RefundStatusContract.RefundStatusView> rootViewProvider,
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
  public InputRefundReasonPresenter get() {
    // Arguments are evaluated left to right, so the model is fetched first, then the view.
    InputRefundReasonPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These setters need a finished instance, so they run after construction. If a provider
    // throws, get() ends with the exception and the partly filled presenter is discarded.
    InputRefundReasonPresenterMembersInjector.injectErrorHandler(instance, mErrorHandlerProvider.get());
    InputRefundReasonPresenterMembersInjector.injectApplication(instance, mApplicationProvider.get());
    InputRefundReasonPresenterMembersInjector.injectImageLoader(instance, mImageLoaderProvider.get());
    InputRefundReasonPresenterMembersInjector.injectAppManager(instance, mAppManageProvider.get());
    return instance;
  }

  public static InputRefundReasonPresenterFactory create(
      Provider<RefundStatusContract.RefundStatusModel> modelProvider,
      Provider<RefundStatusContract.RefundStatusView> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManageProvider) {
    return new InputRefundReasonPresenterFactory(modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManageProvider);
  }

  /**
   * Constructor only, with no field setting; this path sets none of the four injected fields.
   */
  public static InputRefundReasonPresenter newInstance(RefundStatusContract.RefundStatusModel model,
      RefundStatusContract.RefundStatusView rootView) {
    return new InputRefundReasonPresenter(model, rootView);
  }
}
