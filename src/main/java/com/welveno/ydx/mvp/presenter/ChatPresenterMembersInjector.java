/*
 * Fills four fields of an existing ChatPresenter from providers captured at construction.
 * injectMembers asks each provider for a value in a fixed order: error handler, application, image
 * loader, app manager. It hands each value to the matching public static setter. The providers are
 * only read during injectMembers, so one injector can serve many presenters, and each presenter
 * gets whatever the providers return at that moment. Callers that already hold the values can use
 * the static setters directly.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterMembersInjector implements MembersInjector<ChatPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public ChatPresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Returns the interface type, so callers only see injectMembers; nothing is fetched from the
   * providers here.
   */
  public static MembersInjector<ChatPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new ChatPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(ChatPresenter instance) {
    // Runs after the presenter was constructed. A provider that throws stops injection part way,
    // leaving the earlier fields already set.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Static, so a factory can set the field right after calling the presenter constructor, without
   * building an injector.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatPresenter.mErrorHandler")
  public static void injectMErrorHandler(ChatPresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatPresenter.mApplication")
  public static void injectMApplication(ChatPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatPresenter.mImageLoader")
  public static void injectMImageLoader(ChatPresenter instance, ImageLoader mImageLoader) {
    instance.dataCache = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatPresenter.mAppManager")
  public static void injectMAppManager(ChatPresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
