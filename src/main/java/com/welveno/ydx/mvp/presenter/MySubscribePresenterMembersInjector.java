/*
 * Assigns four fields of an existing MySubscribePresenter from four stored providers. The injector
 * can run through injectMembers, which fetches every value in turn. Alternatively, its public
 * static setters can be called one at a time by code that already holds the values.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class MySubscribePresenterMembersInjector implements MembersInjector<MySubscribePresenter> {
  /**
   * Stored but not resolved at construction; each injectMembers call performs a fresh lookup on
   * all four.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MySubscribePresenterMembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Forwards the providers to the constructor untouched and returns the interface type; a null
   * provider is only discovered when injectMembers runs.
   */
  public static MembersInjector<MySubscribePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MySubscribePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Fetch and write happen per field in this fixed order; a provider that throws stops the
   * sequence with the earlier fields already written.
   */
  @Override
  public void injectMembers(MySubscribePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Writes the argument straight into the presenter with no null check on the value; a null
   * instance throws a NullPointerException.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MySubscribePresenter.mErrorHandler")
  public static void injectErrorHandler(MySubscribePresenter instance,
      RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MySubscribePresenter.mApplication")
  public static void injectApplication(MySubscribePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MySubscribePresenter.mImageLoader")
  public static void injectImageLoader(MySubscribePresenter instance, ImageLoader mImageLoader) {
    instance.appManager = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MySubscribePresenter.mAppManager")
  public static void injectAppManager(MySubscribePresenter instance, AppManager mAppManager) {
    instance.repositoryManager = mAppManager;
  }
}
