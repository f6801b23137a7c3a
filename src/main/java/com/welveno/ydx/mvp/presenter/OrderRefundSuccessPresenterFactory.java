/*
 * Creates OrderRefundSuccessPresenter instances from RefundProgressContract's model and view, then
 * fills four framework dependencies. get calls newInstance with freshly provided model and view
 * values. It then hands each remaining provider value to the matching static method of
 * OrderRefundSuccessPresenterMembersInjector, so the fields are written exactly as that injector
 * writes them. The factory itself holds only the six providers and no presenter, so every get
 * returns a new object.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundProgressContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRefundSuccessPresenterFactory implements Factory<OrderRefundSuccessPresenter> {
  private final Provider<RefundProgressContract.RefundProgressModel> modelProvider;

  private final Provider<RefundProgressContract.RefundProgressView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderRefundSuccessPresenterFactory(
      Provider<RefundProgressContract.RefundProgressModel> modelProvider, 
      Provider<RefundProgressContract.RefundProgressView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor needs model and view, so they are read first. The other four values arrive
   * after construction, and the constructor must not depend on them. If any provider throws, the
   * exception leaves this method and the partly built instance is dropped.
   */
  @Override
  public OrderRefundSuccessPresenter get() {
    OrderRefundSuccessPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    OrderRefundSuccessPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    OrderRefundSuccessPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    OrderRefundSuccessPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    OrderRefundSuccessPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory and leaves every provider unread.
   */
  public static OrderRefundSuccessPresenterFactory create(
      Provider<RefundProgressContract.RefundProgressModel> modelProvider, 
      Provider<RefundProgressContract.RefundProgressView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new OrderRefundSuccessPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter without injecting anything, so callers must set the four fields
   * themselves.
   */
  public static OrderRefundSuccessPresenter newInstance(
      RefundProgressContract.RefundProgressModel model, RefundProgressContract.RefundProgressView rootView) {
    return new OrderRefundSuccessPresenter(model, rootView);
  }
}
