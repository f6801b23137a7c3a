/*
 * Feeds OrderSearchPresenter with a RefundOrderContract model and view. get() passes those two to
 * the constructor and then assigns the remaining four providers' values straight into presenter
 * fields. All six providers are read only in get(), once each per call and in declaration order.
 * Every call yields an independent presenter, and create simply wraps the providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds OrderSearchPresenter from the model and view, then sets its four injected fields.
 */
public final class OrderSearchPresenterFactory implements Factory<OrderSearchPresenter> {
  /**
   * Held as providers so that each get() looks the values up again instead of reusing values
   * captured when the factory was built.
   */
  private final Provider<RefundOrderContract.RefundOrderModel> modelProvider;
  private final Provider<RefundOrderContract.RefundOrderView> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public OrderSearchPresenterFactory(Provider<RefundOrderContract.RefundOrderModel> modelProvider,
      Provider<RefundOrderContract.RefundOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OrderSearchPresenter get() {
    // The constructor gets only the model and view, so the other fields are assigned after it has
    // finished running.
    OrderSearchPresenter instance = new OrderSearchPresenter(modelProvider.get(), viewProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = imageLoaderProvider.get();
    instance.repositoryManager = appManagerProvider.get();
    // Returned only after all four assignments. An exception from a provider leaves get() without
    // a result.
    return instance;
  }

  public static OrderSearchPresenterFactory create(Provider<RefundOrderContract.RefundOrderModel> modelProvider,
      Provider<RefundOrderContract.RefundOrderView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderSearchPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
