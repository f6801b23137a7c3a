/*
 * Fills four fields of an existing ChooseCityPresenter with values drawn from providers of an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. Providers are stored at
 * construction. Values are drawn only inside injectMembers, one get() per provider per call, in a
 * fixed order, and each is passed to a public static setter that writes one field. The setters can
 * be called on their own, without an instance of this class.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChooseCityPresenterMembersInjector implements MembersInjector<ChooseCityPresenter> {
  /**
   * Asked again on every injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChooseCityPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Each call returns a new injector; none is cached.
   */
  public static MembersInjector<ChooseCityPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ChooseCityPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ChooseCityPresenter instance) {
    // If a provider throws, the fields above stay set and the later ones keep their prior values.
    // Calling this twice overwrites every field with freshly drawn values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChooseCityPresenter.mErrorHandler")
  public static void injectErrorHandler(
      ChooseCityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChooseCityPresenter.mApplication")
  public static void injectApplication(ChooseCityPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChooseCityPresenter.mImageLoader")
  public static void injectImageLoader(ChooseCityPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChooseCityPresenter.mAppManager")
  public static void injectAppManager(ChooseCityPresenter instance, AppManager appManager) {
    // Simple assignment, so whatever the provider returned, null included, is stored.
    instance.appManager = appManager;
  }
}
