/*
 * Creates LoginPresenter objects for Dagger, building a fresh one each time get() runs. It builds
 * the presenter from a register/login model and view that two providers supply. It then sets four
 * more fields through the static setters of LoginPresenterMembersInjector. Because the fields are
 * set after the constructor returns, the constructor cannot depend on them. newInstance performs
 * only the construction step.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.RegisterLoginContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Stores six providers and nothing else, so one factory can be shared.
 */
public final class LoginPresenterFactory implements Factory<LoginPresenter> {
  private final Provider<RegisterLoginContract.RegisterLoginModel> modelProvider;

  private final Provider<RegisterLoginContract.RegisterLoginView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterFactory(Provider<RegisterLoginContract.RegisterLoginModel> modelProvider,
      Provider<RegisterLoginContract.RegisterLoginView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are kept unresolved until each get() call.
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Makes six provider calls per presenter, in a fixed order: the model and view left to right,
   * then the error handler, application, image loader and app manager. Any throw means no
   * presenter is produced.
   */
  @Override
  public LoginPresenter get() {
    LoginPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection begins once construction is done.
    LoginPresenterMembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    LoginPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LoginPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LoginPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned with all four fields set.
    return instance;
  }

  public static LoginPresenterFactory create(
      Provider<RegisterLoginContract.RegisterLoginModel> modelProvider,
      Provider<RegisterLoginContract.RegisterLoginView> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Forwards its arguments to the constructor.
    return new LoginPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from values already in hand. The four injected fields are not set by this
   * call.
   */
  public static LoginPresenter newInstance(
      RegisterLoginContract.RegisterLoginModel model,
      RegisterLoginContract.RegisterLoginView rootView) {
    return new LoginPresenter(model, rootView);
  }
}
