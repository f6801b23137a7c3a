/*
 * Assigns an RxErrorHandler, the Application, an ImageLoader and an AppManager to a
 * RefundCOrderListPresenter built elsewhere, writing rxErrorHandler, application, imageLoader and
 * appManager. The constructor and create only keep the four providers. injectMembers reads each
 * provider once per call and passes the value to a public static setter.
 * RefundCOrderListPresenterFactory calls those same setters directly after constructing a
 * presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundCOrderListPresenterMembersInjector implements MembersInjector<RefundCOrderListPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public RefundCOrderListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new injector typed as MembersInjector; equivalent to the constructor.
   */
  public static MembersInjector<RefundCOrderListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RefundCOrderListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, image loader, app manager. If a provider
   * throws partway, the earlier fields are already assigned and the later ones are unchanged,
   * which leaves the presenter partly injected.
   */
  @Override
  public void injectMembers(RefundCOrderListPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The setters store the value without a null check and replace any previous value on repeated
   * calls.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter.mErrorHandler")
  public static void injectErrorHandler(RefundCOrderListPresenter instance,
      RxErrorHandler errorHandler) {
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter.mApplication")
  public static void injectApplication(RefundCOrderListPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter.mImageLoader")
  public static void injectImageLoader(RefundCOrderListPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter.mAppManager")
  public static void injectAppManager(RefundCOrderListPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
