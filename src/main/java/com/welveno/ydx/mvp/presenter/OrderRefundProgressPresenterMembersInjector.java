/*
 * Completes an already constructed OrderRefundProgressPresenter by writing four values into it.
 * The constructor captures providers for an error handler, application, image loader and app
 * manager. injectMembers fetches one value from each, in that order, and passes it with the
 * presenter to a public static setter that performs a single field assignment. The setters can be
 * called directly when the values are already at hand.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderRefundProgressPresenterMembersInjector implements dagger.MembersInjector<OrderRefundProgressPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here, so creating the injector does not touch any presenter.
   */
  public OrderRefundProgressPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Equivalent to the constructor, but returns the injector through the dagger.MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<OrderRefundProgressPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderRefundProgressPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fetches a fresh value from each provider on every call. A null presenter causes a
   * NullPointerException at the first setter, before any field is written.
   */
  @Override
  public void injectMembers(OrderRefundProgressPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Stores the handler exactly as given, null included; the presenter field it writes must be
   * accessible from this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter.mErrorHandler")
  public static void injectErrorHandler(OrderRefundProgressPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter.mApplication")
  public static void injectApplication(OrderRefundProgressPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter.mImageLoader")
  public static void injectImageLoader(OrderRefundProgressPresenter instance,
      ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter.mAppManager")
  public static void injectAppManager(OrderRefundProgressPresenter instance,
      AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
