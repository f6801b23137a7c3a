/*
 * Delivers fully set up OrderRefundPresenter objects under Dagger's Factory contract. The
 * constructor receives RefundApplyContract's model and view. get() then hands the error handler,
 * application, image loader and app manager to the static helpers of
 * OrderRefundPresenterMembersInjector, in that order. A new presenter is made on each get(), and
 * all six providers are read again. newInstance skips the four helpers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundApplyContract.RefundApplyModel;
import com.welveno.ydx.contract.RefundApplyContract.RefundApplyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRefundPresenterFactory implements Factory<OrderRefundPresenter> {
  private final Provider<RefundApplyModel> modelProvider;

  /**
   * Typed to RefundApplyView; its value is the constructor's second argument.
   */
  private final Provider<RefundApplyView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only keeps the providers; resolution waits until get().
   */
  public OrderRefundPresenterFactory(
      Provider<RefundApplyModel> modelProvider,
      Provider<RefundApplyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The helpers run after the constructor because they write into the new instance. An exception
   * from any provider means no presenter is returned.
   */
  @Override
  public OrderRefundPresenter get() {
    OrderRefundPresenter instance =
        new OrderRefundPresenter(modelProvider.get(), repositoryProvider.get());
    OrderRefundPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderRefundPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderRefundPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderRefundPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; reads no provider.
   */
  public static OrderRefundPresenterFactory create(
      Provider<RefundApplyModel> modelProvider,
      Provider<RefundApplyView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderRefundPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Constructor-only path: the presenter comes back without the four values that get() adds.
   */
  public static OrderRefundPresenter newInstance(
      RefundApplyModel model, RefundApplyView repository) {
    return new OrderRefundPresenter(model, repository);
  }
}
