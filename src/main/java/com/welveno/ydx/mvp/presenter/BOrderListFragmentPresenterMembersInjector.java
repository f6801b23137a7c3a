/*
 * Fills four fields of a BOrderListFragmentPresenter that has already been constructed. It takes
 * the values from four providers that the constructor captures. injectMembers reads each provider
 * once, in a fixed order: error handler, application, image loader, app manager. Each value goes
 * to a public static setter that makes a single field assignment. The static setters can also be
 * called on their own by code that already holds the values, with no injector instance.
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
 * Keeps no state per presenter, so the same injector can be reused for every instance it fills.
 */
public final class BOrderListFragmentPresenterMembersInjector implements MembersInjector<BOrderListFragmentPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BOrderListFragmentPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // Only references are kept here. No provider is asked for a value until injection time.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BOrderListFragmentPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shortcut to the constructor that exposes only the MembersInjector interface.
    return new BOrderListFragmentPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Arguments are evaluated in the order written, so an exception from one provider leaves the
   * later fields untouched. Calling this again overwrites all four fields with fresh provider
   * results.
   */
  @Override
  public void injectMembers(BOrderListFragmentPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderListFragmentPresenter.mErrorHandler")
  public static void injectErrorHandler(BOrderListFragmentPresenter instance,
      RxErrorHandler errorHandler) {
    // The handler goes into the presenter's errorHandler field. There is no null check, and a null
    // instance throws NullPointerException.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderListFragmentPresenter.mApplication")
  public static void injectApplication(BOrderListFragmentPresenter instance,
      Application application) {
    // The Application is stored in the presenter's application field.
    instance.application = application;
  }

  /**
   * The image loader is typed as ImageLoader and is stored as it is received, with no check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderListFragmentPresenter.mImageLoader")
  public static void injectImageLoader(BOrderListFragmentPresenter instance,
      ImageLoader imageLoader) {
    // The target here is dataCache, so code that reads the loader from this presenter must read
    // that field.
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderListFragmentPresenter.mAppManager")
  public static void injectAppManager(BOrderListFragmentPresenter instance,
      AppManager appManager) {
    // The AppManager is written to appManager. This is the last step of injectMembers.
    instance.appManager = appManager;
  }
}
