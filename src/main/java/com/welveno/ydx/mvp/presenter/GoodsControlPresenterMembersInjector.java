/*
 * Writes four dependencies into an existing GoodsControlPresenter under Dagger's MembersInjector
 * contract. The injector holds four providers. injectMembers draws one value from each and passes
 * it to a static setter for the matching field. The setters are static and public, so
 * GoodsControlPresenterFactory and other callers can fill a presenter without creating an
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

public final class GoodsControlPresenterMembersInjector implements MembersInjector<GoodsControlPresenter> {
  /**
   * The providers are stored once and read only when injectMembers runs. A new get call is made on
   * each of them every time.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsControlPresenterMembersInjector(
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
   * Same as the constructor, but returned as the MembersInjector interface.
   */
  public static MembersInjector<GoodsControlPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsControlPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(GoodsControlPresenter instance) {
    // The fixed sequence is error handler, application, image loader, app manager. An exception
    // from a provider leaves the earlier fields set and the rest as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GoodsControlPresenter.mErrorHandler")
  public static void injectErrorHandler(GoodsControlPresenter instance, RxErrorHandler errorHandler) {
    // The value goes in as received. A null from the provider is not rejected.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GoodsControlPresenter.mApplication")
  public static void injectApplication(GoodsControlPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader is carried as type ImageLoader, taken as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GoodsControlPresenter.mImageLoader")
  public static void injectImageLoader(GoodsControlPresenter instance, ImageLoader mImageLoader) {
    // Direct assignment, so the imageLoader field must be reachable from this package and typed to
    // accept an ImageLoader.
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GoodsControlPresenter.mAppManager")
  public static void injectAppManager(GoodsControlPresenter instance, AppManager mAppManager) {
    // Runs last in injectMembers, so it happens only if all three earlier providers returned
    // without throwing.
    instance.appManager = mAppManager;
  }
}
