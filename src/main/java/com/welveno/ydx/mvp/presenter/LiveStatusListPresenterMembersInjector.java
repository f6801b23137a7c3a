/*
 * Injects an RxErrorHandler, the Application, an ImageLoader and an AppManager into a
 * LiveStatusListPresenter that already exists. The constructor keeps four providers. injectMembers
 * fetches one value from each provider in a fixed order and hands it to a public static setter
 * that performs a single field assignment. Code that already holds the values can call the static
 * setters directly, without an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * The only state is the provider references, so the injector can be reused across presenters.
 */
public final class LiveStatusListPresenterMembersInjector implements MembersInjector<LiveStatusListPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LiveStatusListPresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // References are stored but not resolved, so nothing is fetched before injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<LiveStatusListPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shortcut that returns the MembersInjector interface.
    return new LiveStatusListPresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls each provider once per presenter, in the order shown. A throw leaves the fields after it
   * unset, and a second call replaces all four values.
   */
  @Override
  public void injectMembers(LiveStatusListPresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LiveStatusListPresenter.mErrorHandler")
  public static void injectErrorHandler(LiveStatusListPresenter instance,
      RxErrorHandler errorHandler) {
    // The handler lands in rxErrorHandler, with no null check.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LiveStatusListPresenter.mApplication")
  public static void injectApplication(LiveStatusListPresenter instance, Application application) {
    // The Application is assigned to the application field.
    instance.application = application;
  }

  /**
   * ImageLoader is passed through unchanged into mImageLoader.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LiveStatusListPresenter.mImageLoader")
  public static void injectImageLoader(LiveStatusListPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LiveStatusListPresenter.mAppManager")
  public static void injectAppManager(LiveStatusListPresenter instance, AppManager appManager) {
    // This is the final write, after which all four fields are set.
    instance.appManager = appManager;
  }
}
