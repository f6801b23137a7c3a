/*
 * Writes four values into an OrderRefundPresenter after construction: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The constructor captures four providers.
 * injectMembers pulls one value from each provider and calls a public static setter for it. The
 * field that receives each value is the one named in that setter's assignment. The setters can
 * also be called directly with values already held.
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
 * Holds only provider references, so it can fill any number of presenters.
 */
public final class OrderRefundPresenterMembersInjector implements MembersInjector<OrderRefundPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OrderRefundPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Providers are stored here and are asked for values only during injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<OrderRefundPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static entry point that forwards to the constructor and returns the interface type.
    return new OrderRefundPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each provider's get() runs once per call, in the order shown. An exception stops the sequence
   * and leaves the later fields unset.
   */
  @Override
  public void injectMembers(OrderRefundPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundPresenter.mErrorHandler")
  public static void injectErrorHandler(OrderRefundPresenter instance,
      RxErrorHandler errorHandler) {
    // The handler goes to errorHandler. A null instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundPresenter.mApplication")
  public static void injectApplication(OrderRefundPresenter instance, Application application) {
    // The Application goes to the application field.
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundPresenter.mImageLoader")
  public static void injectImageLoader(OrderRefundPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is written into the presenter's appManager field.
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OrderRefundPresenter.mAppManager")
  public static void injectAppManager(OrderRefundPresenter instance, AppManager appManager) {
    // The AppManager is written into repositoryManager. This is the last write of injectMembers.
    instance.repositoryManager = appManager;
  }
}
