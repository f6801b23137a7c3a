/*
 * Writes four services into an ArtAppreciatePresenter that already exists. injectMembers fetches
 * an error handler, application, image loader and app manager from the providers captured at
 * construction, and hands each to a static setter. ArtAppreciatePresenterFactory calls these same
 * setters directly after building a presenter, so both paths assign the fields the same way.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtAppreciatePresenterMembersInjector implements dagger.MembersInjector<ArtAppreciatePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The four providers are kept as given; nothing is fetched from them until injectMembers runs.
   */
  public ArtAppreciatePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ArtAppreciatePresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ArtAppreciatePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Each call queries every provider again, so injecting twice overwrites the four fields with
   * whatever the providers return the second time. A null presenter throws on the first setter.
   */
  @Override
  public void injectMembers(ArtAppreciatePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static so that a caller can set one field without an injector instance. The value is stored as
   * passed, null included, and the presenter's field must be accessible from this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter.mErrorHandler")
  public static void injectErrorHandler(ArtAppreciatePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter.mApplication")
  public static void injectApplication(ArtAppreciatePresenter instance, Application application) {
    instance.mApplication = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter.mImageLoader")
  public static void injectImageLoader(ArtAppreciatePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter.mAppManager")
  public static void injectAppManager(ArtAppreciatePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }
}
