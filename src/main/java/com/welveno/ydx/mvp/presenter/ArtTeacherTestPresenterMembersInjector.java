/*
 * Fills four dependency fields of an ArtTeacherTestPresenter that has already been constructed: an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager. The constructor and create
 * only store the four providers, so no value is fetched until injectMembers runs. Each run calls
 * get once on every provider and passes the result to the matching static setter. The setters are
 * public and static, so other code can assign a single field without holding an injector instance.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtTeacherTestPresenterMembersInjector implements MembersInjector<ArtTeacherTestPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtTeacherTestPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Does the same as the constructor but returns the MembersInjector interface, so callers depend
   * only on the interface and not on this class.
   */
  public static MembersInjector<ArtTeacherTestPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ArtTeacherTestPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Fields are assigned in the order error handler, application, image loader, app manager. If one
   * provider throws, the fields assigned before it stay set on the instance, and the later ones
   * keep whatever values they already had.
   */
  @Override
  public void injectMembers(ArtTeacherTestPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Whatever the provider returned is stored without a null check, including null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter.mErrorHandler")
  public static void injectErrorHandler(ArtTeacherTestPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  /**
   * Calling a setter again replaces the earlier value; nothing here prevents a second injection
   * into the same instance.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter.mApplication")
  public static void injectApplication(ArtTeacherTestPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * ImageLoader is whatever the image loader provider supplies; it is stored as given, with no null check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter.mImageLoader")
  public static void injectImageLoader(ArtTeacherTestPresenter instance, ImageLoader imageLoader) {
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter.mAppManager")
  public static void injectAppManager(ArtTeacherTestPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
