/*
 * Fills four framework fields of an OrderDetailPresenter that already exists, through Dagger's
 * MembersInjector interface. The providers are kept from construction, and each is asked for a
 * value once per injectMembers call. The static helpers each set one field from a value the caller
 * supplies, with no provider involved. This lets a factory construct the presenter and then
 * populate it directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderDetailPresenterMembersInjector implements MembersInjector<OrderDetailPresenter> {
  /**
   * Read only inside injectMembers; holding the provider defers resolution until injection time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the four providers unchecked. A null one fails with NullPointerException only once
   * injectMembers calls get() on it.
   */
  public OrderDetailPresenterMembersInjector(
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
   * Forwards to the constructor and exposes only the MembersInjector interface.
   */
  public static MembersInjector<OrderDetailPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OrderDetailPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call overwrites the same four fields again, in a fixed order, with the providers' current
   * values. A null presenter fails on the first write.
   */
  @Override
  public void injectMembers(OrderDetailPresenter instance) {
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    instance.appManager = imageLoaderProvider.get();
    instance.repositoryManager = appManagerProvider.get();
  }

  /**
   * Writes the given value as is, null included, without reading errorHandlerProvider.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(
      OrderDetailPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderDetailPresenter.mApplication")
  public static void injectApplication(
      OrderDetailPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderDetailPresenter.mImageLoader")
  public static void injectImageLoader(
      OrderDetailPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderDetailPresenter.mAppManager")
  public static void injectAppManager(
      OrderDetailPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
