/*
 * Builds TryoutViewLiveOverPresenter objects for Dagger, creating a new one each time get() is
 * called. It constructs the presenter from a ReservedContractG model and view taken from two
 * providers. It then injects four more fields through the static setters of
 * TryoutViewLiveOverPresenterMembersInjector. Because injection follows construction, the
 * presenter's constructor cannot rely on those four fields. newInstance covers only the
 * construction step.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractG;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Keeps six provider references and no other state, so one factory can be shared.
 */
public final class TryoutViewLiveOverPresenterFactory implements Factory<TryoutViewLiveOverPresenter> {
  private final Provider<ReservedContractG.ReservedContractGModel> modelProvider;

  private final Provider<ReservedContractG.ReservedContractGView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TryoutViewLiveOverPresenterFactory(
      Provider<ReservedContractG.ReservedContractGModel> modelProvider,
      Provider<ReservedContractG.ReservedContractGView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are not resolved until get() is called.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Makes six provider calls per presenter: the model and view left to right, then the error
   * handler, application, image loader and app manager. Any exception means no presenter is
   * returned.
   */
  @Override
  public TryoutViewLiveOverPresenter get() {
    TryoutViewLiveOverPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection runs only after the constructor has returned.
    TryoutViewLiveOverPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    TryoutViewLiveOverPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TryoutViewLiveOverPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TryoutViewLiveOverPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is returned with all four fields set.
    return instance;
  }

  public static TryoutViewLiveOverPresenterFactory create(
      Provider<ReservedContractG.ReservedContractGModel> modelProvider,
      Provider<ReservedContractG.ReservedContractGView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards its arguments to the constructor.
    return new TryoutViewLiveOverPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from values the caller supplies. The four injected fields are left for the
   * caller to set.
   */
  public static TryoutViewLiveOverPresenter newInstance(
      ReservedContractG.ReservedContractGModel model,
      ReservedContractG.ReservedContractGView rootView) {
    return new TryoutViewLiveOverPresenter(model, rootView);
  }
}
