package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.StubContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a GaoerfuPresenter from the StubContract model and view, then fills its four field
 * dependencies. Each provider is read once per get() call.
 */
public final class GaoerfuPresenterFactory implements Factory<GaoerfuPresenter> {
  private final Provider<StubContract.StubModel> modelProvider;

  private final Provider<StubContract.StubView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GaoerfuPresenterFactory(
      Provider<StubContract.StubModel> modelProvider, 
      Provider<StubContract.StubView> viewProvider, 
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

  @Override
  public GaoerfuPresenter get() {
    // The presenter must exist before its fields can be set.
    GaoerfuPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These fields are unset during construction, so the constructor must not use them.
    GaoerfuPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    GaoerfuPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    GaoerfuPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    GaoerfuPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the providers without fetching any value.
   */
  public static GaoerfuPresenterFactory create(
      Provider<StubContract.StubModel> modelProvider, 
      Provider<StubContract.StubView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new GaoerfuPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter with model and view set and its injected fields empty.
   */
  public static GaoerfuPresenter newInstance(
      StubContract.StubModel model, StubContract.StubView rootView) {
    return new GaoerfuPresenter(model, rootView);
  }
}
