/*
 * Sets the four framework dependencies on an ArtClassPresenter that already exists, through
 * Dagger's dagger.MembersInjector contract. The constructor only keeps the providers, and nothing
 * is resolved until injectMembers runs. injectMembers then calls get on each provider and passes
 * the value to one public static method per field. Other code can call those static methods to set
 * a single field without an injector instance.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtClassPresenterMembersInjector implements dagger.MembersInjector<ArtClassPresenter> {
  /**
   * Held unresolved and asked again on every injectMembers call, so two presenters injected by one
   * injector each get whatever the provider returns at that moment.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ArtClassPresenterMembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the injector typed as dagger.MembersInjector; no provider is read here.
   */
  public static dagger.MembersInjector<ArtClassPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new ArtClassPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Fields are written in a fixed order: error handler, application, image loader, app manager. If
   * a provider throws, the fields before it stay set and the later ones keep their previous
   * values. A null instance throws NullPointerException at the first assignment.
   */
  @Override
  public void injectMembers(ArtClassPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * A direct field write, so the field must be visible from this package. A null handler is stored
   * as given, with no check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mErrorHandler")
  public static void injectMErrorHandler(ArtClassPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mApplication")
  public static void injectMApplication(ArtClassPresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mImageLoader")
  public static void injectMImageLoader(ArtClassPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtClassPresenter.mAppManager")
  public static void injectMAppManager(ArtClassPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
