/*
 * Creates RefundBOrderListPresenter objects for Dagger from a ReservedContractB model and view.
 * get() constructs the presenter through newInstance with those two values, then assigns the error
 * handler, application, image loader and app manager by calling the static setters of
 * RefundBOrderListPresenterMembersInjector. Since those fields are set only after the constructor
 * has returned, the constructor must not depend on them. create builds the factory from its six
 * providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractB;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundBOrderListPresenterFactory implements Factory<RefundBOrderListPresenter> {
  /**
   * Supplies the ReservedContractBModel used as the first constructor argument.
   */
  private final Provider<ReservedContractB.ReservedContractBModel> modelProvider;

  /**
   * Supplies the ReservedContractBView passed to the constructor as rootView.
   */
  private final Provider<ReservedContractB.ReservedContractBView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefundBOrderListPresenterFactory(
      Provider<ReservedContractB.ReservedContractBModel> modelProvider,
      Provider<ReservedContractB.ReservedContractBView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor only stores the providers; nothing is requested from them until get() runs.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public RefundBOrderListPresenter get() {
    // A new presenter is built on every call, with the model fetched before the view.
    RefundBOrderListPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters write the error handler into rxErrorHandler and the loader into imageLoader;
    // they run in this fixed order after construction.
    RefundBOrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    RefundBOrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    RefundBOrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    RefundBOrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Reached only if all four providers return without throwing; otherwise no presenter leaves
    // this method.
    return instance;
  }

  public static RefundBOrderListPresenterFactory create(
      Provider<ReservedContractB.ReservedContractBModel> modelProvider,
      Provider<ReservedContractB.ReservedContractBView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new RefundBOrderListPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static RefundBOrderListPresenter newInstance(
      ReservedContractB.ReservedContractBModel model, ReservedContractB.ReservedContractBView rootView) {
    // Yields a presenter with only model and rootView set, leaving the four injected fields at
    // their defaults.
    return new RefundBOrderListPresenter(model, rootView);
  }
}
