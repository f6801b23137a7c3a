/*
 * Injects four fields into an existing GrowthStudentArchivesChildPresenter: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. An injector instance holds one provider per
 * field. In injectMembers it reads each provider once and passes the value to a public static
 * setter. GrowthStudentArchivesChildPresenterFactory calls the same setters directly once it has
 * constructed a presenter, so both paths write the same fields. The presenter must already exist,
 * because this class does not construct it.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthStudentArchivesChildPresenterMembersInjector implements MembersInjector<GrowthStudentArchivesChildPresenter> {
  /**
   * Providers are captured once; whether repeated injections receive the same object is decided by
   * each provider's binding.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowthStudentArchivesChildPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public void injectMembers(GrowthStudentArchivesChildPresenter instance) {
    // Fields are assigned in a fixed order; if a provider throws, the fields after it keep their
    // earlier values. Calling this twice replaces all four with fresh provider results.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  /**
   * Static creator returning the MembersInjector interface rather than the concrete class.
   */
  public static MembersInjector<GrowthStudentArchivesChildPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowthStudentArchivesChildPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Public and static so the factory can assign the field without creating an injector instance.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter.mErrorHandler")
  public static void injectErrorHandler(
      GrowthStudentArchivesChildPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter.mApplication")
  public static void injectApplication(
      GrowthStudentArchivesChildPresenter instance, Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter.mImageLoader")
  public static void injectImageLoader(
      GrowthStudentArchivesChildPresenter instance, ImageLoader imageLoader) {
    // The image loader is written to the presenter's imageLoader field.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter.mAppManager")
  public static void injectAppManager(
      GrowthStudentArchivesChildPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
