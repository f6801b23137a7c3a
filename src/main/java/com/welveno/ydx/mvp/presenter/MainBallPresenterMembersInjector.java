/*
 * Finishes a MainBallPresenter after its constructor by storing four framework dependencies in its
 * fields. The constructor and create keep the providers without resolving them. injectMembers
 * resolves each one and passes it to a matching public static method that does the single field
 * write. Calling injectMembers twice on one presenter overwrites the fields with freshly provided
 * values.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainBallPresenterMembersInjector implements dagger.MembersInjector<MainBallPresenter> {
  /**
   * Asked for a value on every injectMembers call, never at construction.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainBallPresenterMembersInjector(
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
   * Hands back a new injector typed as the interface and leaves all providers unread.
   */
  public static dagger.MembersInjector<MainBallPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, 
      Provider<Application> mApplicationProvider, 
      Provider<ImageLoader> mImageLoaderProvider, 
      Provider<AppManager> mAppManagerProvider) {
    return new MainBallPresenterMembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * The order is fixed: error handler, application, image loader, app manager. A provider
   * exception aborts the rest, so the presenter can end up with only some fields set. A null
   * instance throws NullPointerException on the first write.
   */
  @Override
  public void injectMembers(MainBallPresenter instance) {
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  /**
   * Stores whatever it is given, null included. The target field must be reachable from this
   * package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mErrorHandler")
  public static void injectMErrorHandler(MainBallPresenter instance, RxErrorHandler mErrorHandler) {
    instance.rxErrorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mApplication")
  public static void injectMApplication(MainBallPresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mImageLoader")
  public static void injectMImageLoader(MainBallPresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.MainBallPresenter.mAppManager")
  public static void injectMAppManager(MainBallPresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
