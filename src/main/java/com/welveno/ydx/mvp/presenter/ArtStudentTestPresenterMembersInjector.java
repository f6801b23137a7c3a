/*
 * Fills four fields of an already constructed ArtStudentTestPresenter from Dagger providers. The
 * providers are captured once, through the constructor or create, and injectMembers takes one
 * value from each and passes it to the matching static setter. The setters are public and static
 * so that a factory that builds the presenter itself can reuse them without holding an injector
 * instance.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtStudentTestPresenterMembersInjector implements dagger.MembersInjector<ArtStudentTestPresenter> {
  /**
   * Supplies the RxErrorHandler written to the presenter's errorHandler field, asked again on
   * every injectMembers call.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtStudentTestPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The constructor only stores the providers; no value is fetched here, so a binding that
    // cannot yet be satisfied is not touched until injectMembers runs.
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<ArtStudentTestPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ArtStudentTestPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(ArtStudentTestPresenter instance) {
    // Each value is fetched just before its setter runs, so the order is error handler,
    // application, image loader, app manager; if a provider throws, the earlier fields stay set
    // and the later ones keep their previous values.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * The annotation string is metadata for Dagger tooling; the assignment below is what decides
   * which field is written.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter.mErrorHandler")
  public static void injectErrorHandler(
      ArtStudentTestPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter.mApplication")
  public static void injectApplication(
      ArtStudentTestPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter.mImageLoader")
  public static void injectImageLoader(
      ArtStudentTestPresenter instance, ImageLoader imageLoader) {
    // The ImageLoader is stored in the presenter's dataCache field, so code that reads the loader
    // on this presenter must use that field.
    instance.dataCache = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter.mAppManager")
  public static void injectAppManager(
      ArtStudentTestPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
