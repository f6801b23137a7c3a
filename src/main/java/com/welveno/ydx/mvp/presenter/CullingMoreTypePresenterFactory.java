/*
 * Produces CullingMoreTypePresenter objects for Dagger, building a new one on every get() call. It
 * constructs the presenter from a pay model and a pay view, then injects four more fields. That
 * injection uses the static setters of CullingMoreTypePresenterMembersInjector. The constructor
 * runs first, so it cannot count on those fields already holding their injected values.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.PayContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds only six provider references, so one factory can be reused for every presenter it makes.
 */
public final class CullingMoreTypePresenterFactory implements Factory<CullingMoreTypePresenter> {
  private final Provider<PayContract.PayModel> modelProvider;

  private final Provider<PayContract.PayView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public CullingMoreTypePresenterFactory(Provider<PayContract.PayModel> modelProvider,
      Provider<PayContract.PayView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are not resolved until get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Calls six providers per presenter: the model and view first, then the four field values. An
   * exception from any provider aborts the call before a presenter is returned.
   */
  @Override
  public CullingMoreTypePresenter get() {
    CullingMoreTypePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are injected only after the constructor has finished.
    CullingMoreTypePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    CullingMoreTypePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    CullingMoreTypePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    CullingMoreTypePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Every field setter has run before the instance is returned.
    return instance;
  }

  public static CullingMoreTypePresenterFactory create(
      Provider<PayContract.PayModel> modelProvider,
      Provider<PayContract.PayView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards to the constructor.
    return new CullingMoreTypePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from values the caller supplies. The four fields stay uninjected unless the
   * caller sets them.
   */
  public static CullingMoreTypePresenter newInstance(PayContract.PayModel model,
      PayContract.PayView rootView) {
    return new CullingMoreTypePresenter(model, rootView);
  }
}
