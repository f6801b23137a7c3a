/*
 * Produces a fully set up BOrderListFragmentPresenter under Dagger's Factory contract. get()
 * constructs the presenter from the order-list model and view providers. It then hands the error
 * handler, application, image loader and app manager values to the static helpers of
 * BOrderListFragmentPresenterMembersInjector, in that order. Every get() call creates a separate
 * presenter and reads all six providers again. newInstance performs construction alone.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.OrderListContract.OrderListModel;
import com.welveno.ydx.contract.OrderListContract.OrderListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BOrderListFragmentPresenterFactory implements Factory<BOrderListFragmentPresenter> {
  private final Provider<OrderListModel> modelProvider;

  /**
   * Typed to OrderListView; what it yields is passed as the constructor's second argument.
   */
  private final Provider<OrderListView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BOrderListFragmentPresenterFactory(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListView> repositoryProvider,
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
   * Construction comes first because the helpers need an instance to write to. If a constructor
   * provider throws, no helper runs and no presenter is returned.
   */
  @Override
  public BOrderListFragmentPresenter get() {
    BOrderListFragmentPresenter instance =
        new BOrderListFragmentPresenter(modelProvider.get(), repositoryProvider.get());
    BOrderListFragmentPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    BOrderListFragmentPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    BOrderListFragmentPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    BOrderListFragmentPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling any of them, so building the factory does nothing beyond
   * allocation and assignment.
   */
  public static BOrderListFragmentPresenterFactory create(
      Provider<OrderListModel> modelProvider,
      Provider<OrderListView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BOrderListFragmentPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Skips the four helper calls, so the returned presenter has only what its constructor sets.
   */
  public static BOrderListFragmentPresenter newInstance(
      OrderListModel model, OrderListView repository) {
    return new BOrderListFragmentPresenter(model, repository);
  }
}
