/*
 * Sets the four injectable fields of an existing YiChengManagerPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and an AppManager. injectMembers reads each provider once per call
 * and writes the fields in that fixed order through the static setters.
 * YiChengManagerPresenter_Factory also calls these setters directly after constructing a
 * presenter. Because the setters assign the fields from another class in this package, those
 * fields cannot be private.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YiChengManagerPresenter_MembersInjector implements MembersInjector<YiChengManagerPresenter> {
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * There is no model or view provider here. Those two reach the presenter through its
   * constructor, not through fields.
   */
  public YiChengManagerPresenter_MembersInjector(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static MembersInjector<YiChengManagerPresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new YiChengManagerPresenter_MembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * If a provider throws, injection stops partway. Fields written before it keep their new values,
   * and the ones after it stay unset.
   */
  @Override
  public void injectMembers(YiChengManagerPresenter instance) {
    injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    injectMApplication(instance, applicationProvider.get());
    injectMImageLoader(instance, imageLoaderProvider.get());
    injectMAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field this setter assigns.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter.mErrorHandler")
  public static void injectMErrorHandler(
      YiChengManagerPresenter instance, RxErrorHandler mErrorHandler) {
    instance.mErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter.mApplication")
  public static void injectMApplication(YiChengManagerPresenter instance, Application mApplication
      ) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter.mImageLoader")
  public static void injectMImageLoader(
      YiChengManagerPresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter.mAppManager")
  public static void injectMAppManager(YiChengManagerPresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
