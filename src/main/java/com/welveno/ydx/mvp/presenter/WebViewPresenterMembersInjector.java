/*
 * Fills four fields on a WebViewPresenter that already exists, under Dagger's MembersInjector
 * contract. The injector keeps four providers. injectMembers takes one value from each and gives
 * it to a static setter for the matching field. Because the setters are public and static,
 * WebViewPresenterFactory uses them directly right after constructing a presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class WebViewPresenterMembersInjector implements MembersInjector<WebViewPresenter> {
  /**
   * Providers are fixed at construction. Values are drawn from them only when injectMembers runs,
   * and they are drawn again on every run.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public WebViewPresenterMembersInjector(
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
   * Returns a new injector typed as MembersInjector. It does nothing else.
   */
  public static MembersInjector<WebViewPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new WebViewPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(WebViewPresenter instance) {
    // The fixed order is error handler, application, image loader, app manager. An exception
    // midway leaves the earlier fields set and the later ones as before.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WebViewPresenter.mErrorHandler")
  public static void injectErrorHandler(WebViewPresenter instance, RxErrorHandler errorHandler) {
    // No validation: a null handler from the provider is assigned as it is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WebViewPresenter.mApplication")
  public static void injectApplication(WebViewPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The loader type is ImageLoader, taken as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WebViewPresenter.mImageLoader")
  public static void injectImageLoader(WebViewPresenter instance, ImageLoader mImageLoader) {
    // Direct write into imageLoader, so that field must be visible from this package and accept an
    // ImageLoader.
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.WebViewPresenter.mAppManager")
  public static void injectAppManager(WebViewPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
