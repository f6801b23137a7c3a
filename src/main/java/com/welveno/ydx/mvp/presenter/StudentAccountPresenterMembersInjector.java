/*
 * Supplies four dependencies to a StudentAccountPresenter that already exists, as a Dagger
 * MembersInjector. Through the constructor or the static create factory it keeps Providers for the
 * RxErrorHandler, the Application, the ImageLoader and the AppManager. The injector reads them
 * only inside injectMembers, where it calls get() once per provider and forwards each value to a
 * static setter. The setters are public, so code holding a value can set a single field without
 * going through the providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentAccountPresenterMembersInjector implements dagger.MembersInjector<StudentAccountPresenter> {
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * No provider is called here; the injector only remembers where each value will come from.
   */
  public StudentAccountPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static dagger.MembersInjector<StudentAccountPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new StudentAccountPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(StudentAccountPresenter instance) {
    // Order is fixed as error handler, application, image loader, app manager. If a get() fails,
    // the later fields are not set on this instance.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.StudentAccountPresenter.mErrorHandler")
  public static void injectErrorHandler(StudentAccountPresenter instance,
      RxErrorHandler errorHandler) {
    // Stores the handler in the presenter's rxErrorHandler field, which must be reachable from
    // this package.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.StudentAccountPresenter.mApplication")
  public static void injectApplication(StudentAccountPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.StudentAccountPresenter.mImageLoader")
  public static void injectImageLoader(StudentAccountPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.StudentAccountPresenter.mAppManager")
  public static void injectAppManager(StudentAccountPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
