/*
 * Sets the error handler, Application, ImageLoader and AppManager fields on a
 * GrowthTeacherArchivesPresenter after it has been built. The four providers are held from
 * construction onward and are read only in injectMembers. That method calls get once on every
 * provider and routes each value through the matching public static setter. The setters can also
 * be called on their own to assign one field.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthTeacherArchivesPresenterMembersInjector implements MembersInjector<GrowthTeacherArchivesPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowthTeacherArchivesPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns the same object the constructor would, exposed as the MembersInjector interface.
   */
  public static MembersInjector<GrowthTeacherArchivesPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GrowthTeacherArchivesPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * The assignment order is fixed: error handler, application, image loader, app manager. If one
   * provider throws, the fields before it are already set and the rest are left as they were, so
   * the instance may be only partly injected.
   */
  @Override
  public void injectMembers(GrowthTeacherArchivesPresenter instance) {
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter.mErrorHandler")
  public static void injectErrorHandler(GrowthTeacherArchivesPresenter instance,
      RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter.mApplication")
  public static void injectApplication(GrowthTeacherArchivesPresenter instance,
      Application application) {
    instance.application = application;
  }

  /**
   * The loader is stored as passed in the field imageLoader; a null value is stored too.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter.mImageLoader")
  public static void injectImageLoader(GrowthTeacherArchivesPresenter instance,
      ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  /**
   * A repeated call overwrites the previous AppManager.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter.mAppManager")
  public static void injectAppManager(GrowthTeacherArchivesPresenter instance,
      AppManager appManager) {
    instance.appManager = appManager;
  }
}
