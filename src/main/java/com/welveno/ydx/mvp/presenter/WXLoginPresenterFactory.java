/*
 * Builds WXLoginPresenter objects from BindingMobileContract's model and view, then sets four
 * framework dependencies. get passes the model and view to the constructor via newInstance. It
 * then writes the error handler, application, image loader and app manager using
 * WXLoginPresenterMembersInjector's static methods. The providers are captured at construction and
 * consulted only inside get.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BindingMobileContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WXLoginPresenterFactory implements Factory<WXLoginPresenter> {
  private final Provider<BindingMobileContract.BindingMobileModel> modelProvider;

  private final Provider<BindingMobileContract.BindingMobileView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WXLoginPresenterFactory(
      Provider<BindingMobileContract.BindingMobileModel> modelProvider, 
      Provider<BindingMobileContract.BindingMobileView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Model and view are resolved first because the constructor takes them, so the injected fields
   * are still unset while it runs. A new presenter is built per call. An exception from any
   * provider propagates and the local instance is never returned.
   */
  @Override
  public WXLoginPresenter get() {
    WXLoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    WXLoginPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    WXLoginPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    WXLoginPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    WXLoginPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling them.
   */
  public static WXLoginPresenterFactory create(
      Provider<BindingMobileContract.BindingMobileModel> modelProvider, 
      Provider<BindingMobileContract.BindingMobileView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new WXLoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only constructs the presenter. The fields injected in get stay unset on the result.
   */
  public static WXLoginPresenter newInstance(
      BindingMobileContract.BindingMobileModel model,
      BindingMobileContract.BindingMobileView rootView) {
    return new WXLoginPresenter(model, rootView);
  }
}
