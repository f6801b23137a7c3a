/*
 * Creates a new OverApplyPresenter on every get call, as a Dagger Factory. A
 * RefundOrderListContract model and view come from two providers and go into the constructor. Four
 * further providers give values that are written through OverApplyPresenterMembersInjector's
 * static setters. Those setters decide which presenter field each value lands in. create builds
 * the factory from providers, and newInstance performs only the construction step.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderListContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OverApplyPresenterFactory implements Factory<OverApplyPresenter> {
  /**
   * The model and view types come from RefundOrderListContract, so whatever binds these providers
   * must supply those exact interfaces.
   */
  private final Provider<RefundOrderListContract.RefundOrderListModel> modelProvider;

  private final Provider<RefundOrderListContract.RefundOrderListView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OverApplyPresenterFactory(
      Provider<RefundOrderListContract.RefundOrderListModel> modelProvider,
      Provider<RefundOrderListContract.RefundOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public OverApplyPresenter get() {
    // The object has to exist before the setters can write to it. The model provider is called
    // first, then the view provider.
    OverApplyPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Setters run in the order error handler, application, image loader, app manager. A provider
    // that throws prevents the presenter from being returned at all.
    OverApplyPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OverApplyPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OverApplyPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OverApplyPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static OverApplyPresenterFactory create(
      Provider<RefundOrderListContract.RefundOrderListModel> modelProvider,
      Provider<RefundOrderListContract.RefundOrderListView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OverApplyPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only constructs the presenter. None of the four injected values are applied by this method.
   */
  public static OverApplyPresenter newInstance(
      RefundOrderListContract.RefundOrderListModel model,
      RefundOrderListContract.RefundOrderListView rootView) {
    return new OverApplyPresenter(model, rootView);
  }
}
