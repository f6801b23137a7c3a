/*
 * Creates WaitingApplyPresenter from the Model and View2 of RefundOrderContract2. get() runs the
 * constructor with those two values and then writes the error handler, application, image loader
 * and app manager directly into the presenter. Nothing is read from the providers before get(),
 * and each call performs six fresh lookups and builds a new presenter. create is a static wrapper
 * around the constructor.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RefundOrderContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds WaitingApplyPresenter from the model and view, then sets its four injected fields.
 */
public final class WaitingApplyPresenterFactory implements Factory<WaitingApplyPresenter> {
  private final Provider<RefundOrderContract2.Model> modelProvider;
  /**
   * The view type here is View2, so this factory only fits a view implementing
   * RefundOrderContract2.View2.
   */
  private final Provider<RefundOrderContract2.View2> viewProvider;
  private final Provider<RxErrorHandler> errorHandlerProvider;
  private final Provider<Application> applicationProvider;
  private final Provider<ImageLoader> imageLoaderProvider;
  private final Provider<AppManager> appManagerProvider;

  public WaitingApplyPresenterFactory(Provider<RefundOrderContract2.Model> modelProvider,
      Provider<RefundOrderContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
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
  public WaitingApplyPresenter get() {
    // The model and view are fetched first, for the constructor. The four field values follow, in
    // the same order as the fields are declared.
    WaitingApplyPresenter instance = new WaitingApplyPresenter(modelProvider.get(), viewProvider.get());
    // Direct field writes require these fields to stay accessible from this package. Field names
    // here must match the presenter exactly.
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.imageLoader = imageLoaderProvider.get();
    instance.appManager = appManagerProvider.get();
    return instance;
  }

  public static WaitingApplyPresenterFactory create(Provider<RefundOrderContract2.Model> modelProvider,
      Provider<RefundOrderContract2.View2> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WaitingApplyPresenterFactory(modelProvider, viewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }
}
