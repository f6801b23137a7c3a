/*
 * Fills four fields of a BroadcastMorePresenter after construction: error handler, application,
 * image loader and app manager. Built through create, the injector holds one provider per
 * dependency, and injectMembers pulls a value from each and hands it to the matching static
 * setter. The static setters are public so other code can set a single field without a provider.
 * Because every setter assigns the presenter field directly, the fields must not be private.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastMorePresenterMembersInjector implements MembersInjector<BroadcastMorePresenter> {
  /**
   * The providers are kept as they are and read only inside injectMembers, once per presenter that
   * is injected.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastMorePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<BroadcastMorePresenter> create(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BroadcastMorePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(BroadcastMorePresenter instance) {
    // The fields are set one after another in this order. If a provider fails, the fields that
    // come after it stay unset on that instance.
    injectMErrorHandler(instance, errorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastMorePresenter.errorHandler")
  public static void injectMErrorHandler(BroadcastMorePresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastMorePresenter.application")
  public static void injectMApplication(BroadcastMorePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader ends up in the presenter field called dataCache, matching the annotation
   * string. Both must be changed if that field is renamed.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastMorePresenter.dataCache")
  public static void injectMImageLoader(BroadcastMorePresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.BroadcastMorePresenter.appManager")
  public static void injectMAppManager(BroadcastMorePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
