/*
 * Assigns the error handler, Application, image loader and app manager of a GuidePresenter that
 * has already been created. The constructor stores one provider per dependency. injectMembers asks
 * each provider for a value and passes it to the setter of the same name, which writes the field
 * of the same name on the presenter. The setters are public and static, so they can be used on
 * their own when the values are at hand. Nothing is read from the providers until injectMembers is
 * called.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GuidePresenterMembersInjector implements MembersInjector<GuidePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> mAppManagerProvider;

  public GuidePresenterMembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  /**
   * Plain pass-through to the constructor; the providers are not called here.
   */
  public static MembersInjector<GuidePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> mAppManagerProvider) {
    return new GuidePresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  @Override
  public void injectMembers(GuidePresenter instance) {
    // One provider read per field per call, in this order. An exception from a later provider
    // leaves earlier fields set.
    injectErrorHandler(instance, mErrorHandlerProvider.get());
    injectApplication(instance, mApplicationProvider.get());
    injectImageLoader(instance, mImageLoaderProvider.get());
    injectAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * The annotation names the target field for Dagger; the assignment below is the whole effect of
   * the method.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GuidePresenter.errorHandler")
  public static void injectErrorHandler(GuidePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GuidePresenter.application")
  public static void injectApplication(GuidePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GuidePresenter.imageLoader")
  public static void injectImageLoader(GuidePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GuidePresenter.appManager")
  public static void injectAppManager(GuidePresenter instance,
      com.jess.arms.integration.AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
