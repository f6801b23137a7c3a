/*
 * Sets four fields of an AudioPushMainPresenter that already exists, from providers of an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. injectMembers asks each
 * provider once per call, in a fixed order, and passes the value to a public static setter.
 * AudioPushMainPresenterFactory calls those same static setters right after construction, so it
 * fills the fields without needing an instance of this class.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioPushMainPresenterMembersInjector2 implements MembersInjector<AudioPushMainPresenter> {
  /**
   * Held as a provider so each injection draws a current value rather than one fixed when the
   * injector was built.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AudioPushMainPresenterMembersInjector2(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AudioPushMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AudioPushMainPresenterMembersInjector2(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AudioPushMainPresenter instance) {
    // A throw from any provider leaves the fields above it set and the ones below unchanged. A
    // null instance fails in the first setter once the error handler has been drawn.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPushMainPresenter.mErrorHandler")
  public static void injectErrorHandler(
      AudioPushMainPresenter instance, RxErrorHandler errorHandler) {
    // Direct field write with no null check; a null handler is stored as null.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPushMainPresenter.mApplication")
  public static void injectApplication(AudioPushMainPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPushMainPresenter.mImageLoader")
  public static void injectImageLoader(AudioPushMainPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPushMainPresenter.mAppManager")
  public static void injectAppManager(
      AudioPushMainPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
