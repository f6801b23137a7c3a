/*
 * Fills four dependencies into an ArtLifePresenter that already exists, using Dagger's
 * MembersInjector contract. The constructor or create keeps four javax.inject providers, and
 * injectMembers pulls one value from each and passes it to a static setter that writes one field
 * on the presenter. The static setters need no injector object, so other code that already holds
 * the values can call them directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtLifePresenterMembersInjector implements MembersInjector<ArtLifePresenter> {
  /**
   * Each provider is asked for a value on every injectMembers call; whether that value is new or
   * shared is decided by the provider, not by this class.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtLifePresenterMembersInjector(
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
   * Does nothing beyond the constructor; it hands back the object typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<ArtLifePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtLifePresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ArtLifePresenter instance) {
    // Values are fetched and written in a fixed order: error handler, application, image loader,
    // app manager. If one provider throws, the fields before it are already set and the later ones
    // keep their old values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtLifePresenter.mErrorHandler")
  public static void injectErrorHandler(ArtLifePresenter instance, RxErrorHandler errorHandler) {
    // There is no null check, so a null from the provider is stored as it is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtLifePresenter.mApplication")
  public static void injectApplication(ArtLifePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The field and parameter type is ImageLoader, taken as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtLifePresenter.mImageLoader")
  public static void injectImageLoader(ArtLifePresenter instance, ImageLoader mImageLoader) {
    // This is a direct field write, so dataCache must be visible from this package and its type
    // must accept an ImageLoader.
    instance.dataCache = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtLifePresenter.mAppManager")
  public static void injectAppManager(ArtLifePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
