/*
 * Produces BOrderDetailPresenter objects whose constructor receives an OrderDetailContract2 model
 * and view. Their remaining dependencies are then set by the static setters of
 * BOrderDetailPresenterMembersInjector. The factory holds six providers and resolves each of them
 * anew on every get call, so each call creates a separate presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.OrderDetailContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class BOrderDetailPresenterFactory implements Factory<BOrderDetailPresenter> {
  /**
   * Supplies the OrderDetailModel2 for the constructor's first parameter; modelBProvider supplies
   * the OrderDetailView for the second.
   */
  private final Provider<OrderDetailContract2.OrderDetailModel2> modelAProvider;

  private final Provider<OrderDetailContract2.OrderDetailView> modelBProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BOrderDetailPresenterFactory(
      Provider<OrderDetailContract2.OrderDetailModel2> modelAProvider,
      Provider<OrderDetailContract2.OrderDetailView> modelBProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelAProvider = modelAProvider;
    this.modelBProvider = modelBProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Construction comes first because fields can only be written on an existing object. The four
   * setter calls then run in a fixed order, and an exception from any provider abandons the
   * half-wired presenter.
   */
  @Override
  public BOrderDetailPresenter get() {
    BOrderDetailPresenter instance = newBOrderDetailPresenter(modelAProvider.get(), modelBProvider.get());
    BOrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BOrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BOrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BOrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static shortcut to the constructor; no argument is checked here, so a null provider fails only
   * when get reaches it.
   */
  public static BOrderDetailPresenterFactory create(
      Provider<OrderDetailContract2.OrderDetailModel2> modelAProvider,
      Provider<OrderDetailContract2.OrderDetailView> modelBProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BOrderDetailPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Usable on its own to build a presenter from values already in hand, but it skips field
   * injection entirely.
   */
  public static BOrderDetailPresenter newBOrderDetailPresenter(
      OrderDetailContract2.OrderDetailModel2 modelA, OrderDetailContract2.OrderDetailView modelB) {
    return new BOrderDetailPresenter(modelA, modelB);
  }
}
