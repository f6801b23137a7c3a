/*
 * Builds BallMessagePresenter objects for Dagger, and each call to get() yields a new instance. It
 * passes a push-message model and view from two providers to the presenter's constructor. It then
 * sets four more fields through the static setters of BallMessagePresenterMembersInjector. Because
 * construction comes first, the presenter's constructor cannot rely on those four fields being
 * set. newInstance builds a presenter without the field step.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.PushMessageContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is six provider references, so one factory can be shared.
 */
public final class BallMessagePresenterFactory implements Factory<BallMessagePresenter> {
  private final Provider<PushMessageContract.PushMessageModel> modelProvider;

  private final Provider<PushMessageContract.PushMessageView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BallMessagePresenterFactory(Provider<PushMessageContract.PushMessageModel> modelProvider,
      Provider<PushMessageContract.PushMessageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are kept unresolved until get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Makes six provider calls per presenter. The model and view are fetched first, left to right,
   * and the four field values follow in the order shown. A throw from any of them means no
   * presenter is returned.
   */
  @Override
  public BallMessagePresenter get() {
    BallMessagePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection starts only after the constructor has returned.
    BallMessagePresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    BallMessagePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BallMessagePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BallMessagePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is returned only after all four setters have run.
    return instance;
  }

  public static BallMessagePresenterFactory create(
      Provider<PushMessageContract.PushMessageModel> modelProvider,
      Provider<PushMessageContract.PushMessageView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards its arguments to the constructor and returns the concrete factory type.
    return new BallMessagePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from values the caller already holds. The four injected fields are left for
   * the caller to fill.
   */
  public static BallMessagePresenter newInstance(
      PushMessageContract.PushMessageModel model, PushMessageContract.PushMessageView rootView) {
    return new BallMessagePresenter(model, rootView);
  }
}
