/*
 * Sets the four field-injected dependencies of an already built ArtFollowPresenter: error handler,
 * application, image loader and app manager. An instance keeps one provider for each dependency.
 * Its injectMembers reads each provider once and passes the value to a static setter. The static
 * setters can also be called directly by code that already holds the values. Each setter writes
 * one presenter field directly, so those fields must be reachable from this package.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtFollowPresenterMembersInjector implements MembersInjector<ArtFollowPresenter> {
  /**
   * Providers are stored, not values. Nothing is read from them until injectMembers runs, and each
   * provider is read again for every presenter injected.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtFollowPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ArtFollowPresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtFollowPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ArtFollowPresenter instance) {
    // The fields are set in this fixed order, with one get() per provider per call. A provider
    // that throws leaves the fields after it unset.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtFollowPresenter.errorHandler")
  public static void injectMErrorHandler(ArtFollowPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtFollowPresenter.application")
  public static void injectMApplication(ArtFollowPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is stored in the field named dataCache, and the annotation string names that
   * same field. Renaming the field means changing both the assignment and the string.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtFollowPresenter.dataCache")
  public static void injectMImageLoader(ArtFollowPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtFollowPresenter.appManager")
  public static void injectMAppManager(ArtFollowPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
