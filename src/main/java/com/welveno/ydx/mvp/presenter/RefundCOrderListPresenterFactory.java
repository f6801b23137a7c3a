/*
 * Creates RefundCOrderListPresenter objects. get fetches a RefundOrderListModel and a
 * RefundOrderListView from their RefundOrderListContract2 providers and constructs the presenter.
 * It then sets the four remaining dependencies with the static setters of
 * RefundCOrderListPresenterMembersInjector, which write rxErrorHandler, application, imageLoader
 * and appManager. The factory keeps providers rather than values, so every get call fetches from
 * all six again.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundCOrderListPresenterFactory implements Factory<RefundCOrderListPresenter> {
  private final Provider<RefundOrderListContract2.RefundOrderListModel> modelProvider;

  private final Provider<RefundOrderListContract2.RefundOrderListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefundCOrderListPresenterFactory(
      Provider<RefundOrderListContract2.RefundOrderListModel> modelProvider,
      Provider<RefundOrderListContract2.RefundOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Construction comes first and the field setters second, so the presenter's constructor runs
   * with those fields not yet set by this method. If any get call throws, the exception propagates
   * and the new presenter never reaches the caller.
   */
  @Override
  public RefundCOrderListPresenter get() {
    // The model is fetched before the view because Java evaluates arguments left to right.
    RefundCOrderListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    RefundCOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundCOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RefundCOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefundCOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; none is queried until get is called.
   */
  public static RefundCOrderListPresenterFactory create(
      Provider<RefundOrderListContract2.RefundOrderListModel> modelProvider,
      Provider<RefundOrderListContract2.RefundOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RefundCOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * A constructor call only: no providers are touched, and the four injected fields are left for
   * the caller to set.
   */
  public static RefundCOrderListPresenter newInstance(
      RefundOrderListContract2.RefundOrderListModel model,
      RefundOrderListContract2.RefundOrderListView rootView) {
    return new RefundCOrderListPresenter(model, rootView);
  }
}
