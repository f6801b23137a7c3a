/*
 * Supplies OrderRefundProgressPresenter objects to Dagger, building a new one on each get() call.
 * It builds the presenter from a refund-detail model and view, then sets four more fields. Those
 * fields are set through the static setters of OrderRefundProgressPresenterMembersInjector. The
 * fields are written after the constructor returns, so the constructor cannot rely on them.
 * newInstance performs construction alone, for callers that handle the fields themselves.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The state is six provider references and nothing else, so one factory can be reused.
 */
public final class OrderRefundProgressPresenterFactory implements Factory<OrderRefundProgressPresenter> {
  private final Provider<RefundDetailContract.RefundDetailModel> modelProvider;

  private final Provider<RefundDetailContract.RefundDetailView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderRefundProgressPresenterFactory(
      Provider<RefundDetailContract.RefundDetailModel> modelProvider,
      Provider<RefundDetailContract.RefundDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are only stored here, and no value is fetched until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Six provider calls are made per presenter: the model and view first, left to right, then the
   * four field values. A throw from any provider aborts the call before a presenter is returned.
   */
  @Override
  public OrderRefundProgressPresenter get() {
    OrderRefundProgressPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection starts only after construction has finished.
    OrderRefundProgressPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderRefundProgressPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderRefundProgressPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderRefundProgressPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // All four setters have run by this point.
    return instance;
  }

  public static OrderRefundProgressPresenterFactory create(
      Provider<RefundDetailContract.RefundDetailModel> modelProvider,
      Provider<RefundDetailContract.RefundDetailView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards to the constructor and returns the concrete factory type.
    return new OrderRefundProgressPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from values the caller already holds, without setting the four injected
   * fields.
   */
  public static OrderRefundProgressPresenter newInstance(
      RefundDetailContract.RefundDetailModel model, RefundDetailContract.RefundDetailView rootView) {
    return new OrderRefundProgressPresenter(model, rootView);
  }
}
