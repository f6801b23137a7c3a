/*
 * Sets four fields on a BOrderDetailPresenter that was created elsewhere, taking each value from
 * its own Provider. injectMembers is the instance route and pulls from the stored providers. The
 * four static setters are the shared route, and BOrderDetailPresenterFactory calls them directly
 * on a presenter it has just constructed.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class BOrderDetailPresenterMembersInjector implements MembersInjector<BOrderDetailPresenter> {
  /**
   * The providers are resolved only inside injectMembers; the constructor just stores them, so
   * creating the injector triggers no lookups.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BOrderDetailPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the interface type so callers depend only on MembersInjector; it forwards the
   * providers unchanged and checks none for null.
   */
  public static MembersInjector<BOrderDetailPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BOrderDetailPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Each value is fetched right before its field is written; a provider that throws leaves earlier
   * fields set and later ones untouched.
   */
  @Override
  public void injectMembers(BOrderDetailPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Public and static so the factory can reuse it without an injector instance; the value is
   * stored as given, null included.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderDetailPresenter.mErrorHandler")
  public static void injectErrorHandler(BOrderDetailPresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderDetailPresenter.mApplication")
  public static void injectApplication(BOrderDetailPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderDetailPresenter.mImageLoader")
  public static void injectImageLoader(BOrderDetailPresenter instance, ImageLoader mImageLoader) {
    instance.appManager = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BOrderDetailPresenter.mAppManager")
  public static void injectAppManager(BOrderDetailPresenter instance, AppManager mAppManager) {
    instance.repositoryManager = mAppManager;
  }
}
