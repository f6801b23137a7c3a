/*
 * Creates GuidePresenter objects. get asks the model and view providers for a ReservedContractC
 * model and view and builds the presenter with them. It then fills the error handler, Application,
 * ImageLoader and AppManager fields through the static setters of GuidePresenterMembersInjector.
 * The six providers are captured once and queried again on every get, so any sharing between calls
 * depends entirely on the providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractC;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterFactory implements Factory<GuidePresenter> {
  private final Provider<ReservedContractC.ReservedContractCModel> modelProvider;

  private final Provider<ReservedContractC.ReservedContractCView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GuidePresenterFactory(
      Provider<ReservedContractC.ReservedContractCModel> modelProvider,
      Provider<ReservedContractC.ReservedContractCView> viewProvider,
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
   * The fields are assigned only after the constructor returns, so the presenter cannot use them
   * during construction. Provider exceptions propagate, and no instance is returned.
   */
  @Override
  public GuidePresenter get() {
    // Arguments are evaluated left to right, so the model is obtained before the view.
    GuidePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    GuidePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GuidePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GuidePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GuidePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Builds the factory without querying any provider.
   */
  public static GuidePresenterFactory create(
      Provider<ReservedContractC.ReservedContractCModel> modelProvider,
      Provider<ReservedContractC.ReservedContractCView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GuidePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter directly with no provider calls; this path does not set the four
   * helper fields.
   */
  public static GuidePresenter newInstance(ReservedContractC.ReservedContractCModel model,
      ReservedContractC.ReservedContractCView rootView) {
    return new GuidePresenter(model, rootView);
  }
}
