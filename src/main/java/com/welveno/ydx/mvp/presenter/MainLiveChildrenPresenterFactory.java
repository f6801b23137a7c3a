/*
 * Produces a fresh MainLiveChildrenPresenter on each get call, as a Dagger Factory. The
 * constructor receives a BroadcastDetailContract model and a View2 view from two providers. Four
 * more providers then supply values that are written through
 * MainLiveChildrenPresenterMembersInjector's static setters. The presenter is complete before it
 * is handed out. The static create and newInstance methods let other code reuse the wiring or the
 * construction on its own.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainLiveChildrenPresenterFactory implements Factory<MainLiveChildrenPresenter> {
  /**
   * The view provider is typed to View2, so whatever binds it must supply that interface, not some
   * other view type.
   */
  private final Provider<BroadcastDetailContract.Model> modelProvider;

  private final Provider<BroadcastDetailContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainLiveChildrenPresenterFactory(
      Provider<BroadcastDetailContract.Model> modelProvider,
      Provider<BroadcastDetailContract.View2> viewProvider,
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
  public MainLiveChildrenPresenter get() {
    // The object is constructed before any field is written, because the setters need an instance.
    // The model provider is called before the view provider.
    MainLiveChildrenPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four setters run in the order error handler, application, image loader, app manager. Any
    // throw abandons the presenter before it is returned.
    MainLiveChildrenPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    MainLiveChildrenPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    MainLiveChildrenPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    MainLiveChildrenPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static MainLiveChildrenPresenterFactory create(
      Provider<BroadcastDetailContract.Model> modelProvider,
      Provider<BroadcastDetailContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainLiveChildrenPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls the constructor only. Callers who use this directly get a presenter whose four injected
   * fields are not set by this method.
   */
  public static MainLiveChildrenPresenter newInstance(
      BroadcastDetailContract.Model model, BroadcastDetailContract.View2 rootView) {
    return new MainLiveChildrenPresenter(model, rootView);
  }
}
