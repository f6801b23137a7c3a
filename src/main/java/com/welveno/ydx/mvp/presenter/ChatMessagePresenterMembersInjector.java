/*
 * Assigns four dependencies to a ChatMessagePresenter that already exists: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. The constructor or create captures the providers,
 * and they are read only when injectMembers runs. Each run makes one get call per provider and
 * passes every result to a public static setter that writes one field. Those setters can also be
 * called directly to set a single field.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatMessagePresenterMembersInjector implements MembersInjector<ChatMessagePresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatMessagePresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<ChatMessagePresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatMessagePresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, image loader, app manager. A throwing provider
   * leaves the earlier fields set and the later ones untouched.
   */
  @Override
  public void injectMembers(ChatMessagePresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No null check is made; whatever the provider returned, including null, is stored.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatMessagePresenter.mErrorHandler")
  public static void injectErrorHandler(ChatMessagePresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatMessagePresenter.mApplication")
  public static void injectApplication(ChatMessagePresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The ImageLoader is written to the presenter's dataCache field, so code that reads that field
   * gets this loader.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatMessagePresenter.mImageLoader")
  public static void injectImageLoader(ChatMessagePresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ChatMessagePresenter.mAppManager")
  public static void injectAppManager(ChatMessagePresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
