/*
 * Supplies MainPresenter objects. get builds one from an ImSigFallbackModel and an
 * ImSigFallbackView taken from their providers. It then sets four more dependencies through the
 * static setters of MainPresenterMembersInjector, which write the rxErrorHandler, application,
 * imageLoader and appManager fields. The class holds providers rather than values, so every get
 * call queries all six again.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ImSigFallbackContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final Provider<ImSigFallbackContract.ImSigFallbackModel> modelProvider;

  private final Provider<ImSigFallbackContract.ImSigFallbackView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainPresenterFactory(Provider<ImSigFallbackContract.ImSigFallbackModel> modelProvider,
      Provider<ImSigFallbackContract.ImSigFallbackView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The constructor runs first and the fields are set second, so the presenter's constructor runs
   * before any of the four fields is set. If a provider throws, the exception leaves this method
   * and the new presenter is dropped.
   */
  @Override
  public MainPresenter get() {
    MainPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as calling the constructor; nothing is fetched here.
   */
  public static MainPresenterFactory create(Provider<ImSigFallbackContract.ImSigFallbackModel> modelProvider,
      Provider<ImSigFallbackContract.ImSigFallbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a MainPresenter from a model and view without any provider call; the caller must then
   * set the four fields if it needs them.
   */
  public static MainPresenter newInstance(ImSigFallbackContract.ImSigFallbackModel model,
      ImSigFallbackContract.ImSigFallbackView rootView) {
    return new MainPresenter(model, rootView);
  }
}
