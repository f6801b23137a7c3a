/*
 * Builds a new WebViewPresenter on each get call, as a Dagger Factory. A PayAddressContract model
 * and View2 view are taken from two providers and passed to the constructor. Four other providers
 * are then written into the new object through WebViewPresenterMembersInjector's static setters.
 * The static create and newInstance expose the wiring and the plain construction separately.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.PayAddressContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterFactory implements Factory<WebViewPresenter> {
  private final Provider<PayAddressContract.Model> modelProvider;

  /**
   * The view provider must supply PayAddressContract.View2 specifically, because the constructor
   * takes that type.
   */
  private final Provider<PayAddressContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenterFactory(
      Provider<PayAddressContract.Model> modelProvider,
      Provider<PayAddressContract.View2> viewProvider,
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
  public WebViewPresenter get() {
    // Construction precedes field writes because the setters need a target object. The model is
    // fetched before the view.
    WebViewPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The fields are filled in the order error handler, application, image loader, app manager. A
    // throw from any provider means no presenter is returned.
    WebViewPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    WebViewPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    WebViewPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    WebViewPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static WebViewPresenterFactory create(
      Provider<PayAddressContract.Model> modelProvider,
      Provider<PayAddressContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Plain construction. The four injected fields are not touched here and must be set separately
   * if this is used on its own.
   */
  public static WebViewPresenter newInstance(
      PayAddressContract.Model model, PayAddressContract.View2 rootView) {
    return new WebViewPresenter(model, rootView);
  }
}
