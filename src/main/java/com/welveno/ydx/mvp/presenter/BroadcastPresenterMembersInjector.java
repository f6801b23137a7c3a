/*
 * Sets four fields on a BroadcastPresenter that was built elsewhere, following Dagger's
 * MembersInjector contract. Four providers are kept from construction. Each injectMembers call
 * asks every provider for one value and routes it through a matching static setter. Those setters
 * are public and static, so any class with the values in hand can use them without building this
 * injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastPresenterMembersInjector implements MembersInjector<BroadcastPresenter> {
  /**
   * The provider references are final and set once. Values are fetched from them only inside
   * injectMembers, never in the constructor.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastPresenterMembersInjector(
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
   * A thin wrapper over the constructor that returns the instance as a MembersInjector.
   */
  public static MembersInjector<BroadcastPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BroadcastPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BroadcastPresenter instance) {
    // The order is error handler, application, image loader, app manager. A provider that throws
    // stops the sequence, leaving the earlier fields written and the later ones untouched.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastPresenter.mErrorHandler")
  public static void injectErrorHandler(BroadcastPresenter instance, RxErrorHandler errorHandler) {
    // Assigns whatever the provider returned, null included. Nothing is validated here.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastPresenter.mApplication")
  public static void injectApplication(BroadcastPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The field type here is ImageLoader, used as it stands.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastPresenter.mImageLoader")
  public static void injectImageLoader(BroadcastPresenter instance, ImageLoader mImageLoader) {
    // Writes straight into dataCache, so renaming that field or narrowing its access breaks this
    // line at compile time.
    instance.dataCache = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastPresenter.mAppManager")
  public static void injectAppManager(BroadcastPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
