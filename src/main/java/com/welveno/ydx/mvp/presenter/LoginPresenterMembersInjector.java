package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns the four framework fields of a LoginPresenter that has already been constructed.
 */
public final class LoginPresenterMembersInjector implements c.g_2<LoginPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<c_2> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LoginPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returned as the interface type so callers depend only on injectMembers.
   */
  public static c.g_2<LoginPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<c_2> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LoginPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Each provider is asked once per call, and the fields are set in this fixed order.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string must match the real field name if that field is renamed.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LoginPresenter.mErrorHandler")
  public static void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler) {
    // Direct field write, so the field must be visible from this package; null is stored as given.
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LoginPresenter.mApplication")
  public static void injectApplication(LoginPresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LoginPresenter.mImageLoader")
  public static void injectImageLoader(LoginPresenter instance, c_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LoginPresenter.mAppManager")
  public static void injectAppManager(LoginPresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
