/*
 * Fills the error handler, Application, image loader and app manager fields of a TimePresenter
 * that already exists. The constructor keeps four providers. Each injectMembers call draws one
 * value from each provider, in a fixed order, and passes it to a public static setter that assigns
 * one field. The setters also work on their own for code that already has the values.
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
 * Holds only provider references, so the injector can be reused across presenters.
 */
public final class TimePresenterMembersInjector implements MembersInjector<TimePresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public TimePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The providers are stored here and resolved later, during injection.
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<TimePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // A static shortcut that returns the MembersInjector interface.
    return new TimePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Calls each provider once per presenter, in the order shown. A throw leaves the later fields
   * unset, and a repeated call overwrites all four.
   */
  @Override
  public void injectMembers(TimePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TimePresenter.mErrorHandler")
  public static void injectErrorHandler(TimePresenter instance, RxErrorHandler errorHandler) {
    // The handler is stored in rxErrorHandler with no null check.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TimePresenter.mApplication")
  public static void injectApplication(TimePresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TimePresenter.mImageLoader")
  public static void injectImageLoader(TimePresenter instance, ImageLoader imageLoader) {
    // The loader is stored in imageLoader as given.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TimePresenter.mAppManager")
  public static void injectAppManager(TimePresenter instance, AppManager appManager) {
    // This final write leaves all four fields set.
    instance.appManager = appManager;
  }
}
