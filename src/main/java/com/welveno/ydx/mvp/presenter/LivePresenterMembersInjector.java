/*
 * Writes four dependencies into a LivePresenter that already exists, each value coming from its
 * own Provider. The constructor only stores the providers. injectMembers resolves each one and
 * passes the result to a public static setter that assigns one field. Those setters can also be
 * called directly on a presenter built without this injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class LivePresenterMembersInjector implements MembersInjector<LivePresenter> {
  /**
   * Held unresolved, so a new lookup happens on every injectMembers call rather than once when the
   * injector is made.
   */
  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LivePresenterMembersInjector(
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
   * Plain wrapper over the constructor, typed as the MembersInjector interface; it rejects no null
   * provider.
   */
  public static MembersInjector<LivePresenter> create(
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LivePresenterMembersInjector(
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Order is error handler, application, image loader, app manager. When a provider throws, fields
   * already written keep their values and the remaining ones are not touched.
   */
  @Override
  public void injectMembers(LivePresenter instance) {
    injectErrorHandler(instance, rxErrorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * No check on either argument: a null value is stored as is, and a null instance throws a
   * NullPointerException.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePresenter.mErrorHandler")
  public static void injectErrorHandler(LivePresenter instance, RxErrorHandler mErrorHandler) {
    instance.errorHandler = mErrorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePresenter.mApplication")
  public static void injectApplication(LivePresenter instance, Application mApplication) {
    instance.application = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePresenter.mImageLoader")
  public static void injectImageLoader(LivePresenter instance, ImageLoader mImageLoader) {
    instance.imageLoader = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.LivePresenter.mAppManager")
  public static void injectAppManager(LivePresenter instance, AppManager mAppManager) {
    instance.appManager = mAppManager;
  }
}
