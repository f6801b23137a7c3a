/*
 * Produces a BroadcastMorePresenter from BroadcastSubscribeContract's Model and View2 types, then
 * fills four framework fields. get passes the model and view to the constructor through
 * newInstance. It then writes the error handler, application, image loader and app manager using
 * BroadcastMorePresenterMembersInjector's static methods. Providers are held from construction and
 * read only when get runs.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastSubscribeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastMorePresenterFactory implements Factory<BroadcastMorePresenter> {
  private final Provider<BroadcastSubscribeContract.Model> modelProvider;

  /**
   * Typed as View2 rather than a plain view interface, so the presenter's constructor receives
   * that contract variant.
   */
  private final Provider<BroadcastSubscribeContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastMorePresenterFactory(
      Provider<BroadcastSubscribeContract.Model> modelProvider, 
      Provider<BroadcastSubscribeContract.View2> viewProvider, 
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
   * Creates a new presenter per call. The constructor sees only model and view, because the other
   * four fields are assigned after it returns. A throwing provider leaves no presenter for the
   * caller, since the local instance is discarded.
   */
  @Override
  public BroadcastMorePresenter get() {
    BroadcastMorePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    BroadcastMorePresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    BroadcastMorePresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    BroadcastMorePresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    BroadcastMorePresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers in a new factory without calling them.
   */
  public static BroadcastMorePresenterFactory create(
      Provider<BroadcastSubscribeContract.Model> modelProvider, 
      Provider<BroadcastSubscribeContract.View2> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new BroadcastMorePresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Calls the constructor alone. Callers using this directly must inject the four fields
   * themselves.
   */
  public static BroadcastMorePresenter newInstance(
      BroadcastSubscribeContract.Model model, BroadcastSubscribeContract.View2 rootView) {
    return new BroadcastMorePresenter(model, rootView);
  }
}
