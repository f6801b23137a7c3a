/*
 * Sets four fields of an AudioPlayMainPresenter that already exists, from providers of an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The providers are stored at
 * construction and only drawn from when injectMembers runs. That method asks each provider once,
 * in a fixed order, and passes the value to a public static setter. The setters need no instance
 * of this class, so other code can set the fields one at a time.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioPlayMainPresenterMembersInjector implements MembersInjector<AudioPlayMainPresenter> {
  /**
   * Providers are held instead of values, so each injection gets whatever the provider yields at
   * that moment, shared or new depending on how it was bound.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public AudioPlayMainPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<AudioPlayMainPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new AudioPlayMainPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(AudioPlayMainPresenter instance) {
    // If a provider throws, fields set above stay set and those below keep their old values. A
    // null instance fails in the first setter, after the error handler has already been drawn.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter.mErrorHandler")
  public static void injectErrorHandler(
      AudioPlayMainPresenter instance, RxErrorHandler errorHandler) {
    // Plain field write without a null check, so a null from the provider is stored as is.
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter.mApplication")
  public static void injectApplication(AudioPlayMainPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter.mImageLoader")
  public static void injectImageLoader(AudioPlayMainPresenter instance, ImageLoader imageLoader) {
    instance.appManager = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter.mAppManager")
  public static void injectAppManager(AudioPlayMainPresenter instance, AppManager appManager) {
    instance.repositoryManager = appManager;
  }
}
