/*
 * Keeps four providers from construction and draws from them only when injectMembers runs, one
 * get() each per call, in a fixed order. Each value goes to a public static setter that writes a
 * single field of the presenter. The setters are static, so code that already has the values can
 * fill the fields without building this injector. Nothing here checks for null: a null value is
 * written as null, and a null presenter fails in the first setter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injects the shared error handler, application, ImageLoader and AppManager fields into an
 * InputRefundReasonPresenter that already exists.
 */
public final class InputRefundReasonPresenterMembersInjector implements MembersInjector<InputRefundReasonPresenter> {
  /**
   * A provider, not a value, so the handler is looked up afresh each time injectMembers runs.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public InputRefundReasonPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor; each call makes a new injector.
   */
  public static MembersInjector<InputRefundReasonPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new InputRefundReasonPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(InputRefundReasonPresenter instance) {
    // If a provider throws partway, the fields already written stay written and the rest keep
    // their old values. A repeat call overwrites all four.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature(
      "com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter.mErrorHandler")
  public static void injectErrorHandler(
      InputRefundReasonPresenter instance, RxErrorHandler errorHandler) {
    // The field must be visible from this package for this direct write to compile.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter.mApplication")
  public static void injectApplication(
      InputRefundReasonPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter.mImageLoader")
  public static void injectImageLoader(
      InputRefundReasonPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter.mAppManager")
  public static void injectAppManager(
      InputRefundReasonPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
