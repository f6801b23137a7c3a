/*
 * Writes four dependencies into an existing OverApplyPresenter under Dagger's MembersInjector
 * contract. Providers kept from construction are each asked for one value per injectMembers call.
 * Every value is then handed to a static setter. Here the setters write the image loader into the
 * appManager field and the app manager into repositoryManager. OverApplyPresenterFactory calls
 * these setters directly after building a presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import dagger.MembersInjector;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OverApplyPresenterMembersInjector implements MembersInjector<OverApplyPresenter> {
  /**
   * Stored once and read only inside injectMembers. Every call asks each provider again.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public OverApplyPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * A constructor wrapper that returns the MembersInjector interface type.
   */
  public static MembersInjector<OverApplyPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new OverApplyPresenterMembersInjector(
        errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(OverApplyPresenter instance) {
    // Order is error handler, application, image loader, app manager. A failing provider leaves
    // the earlier fields written and the later ones unchanged.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OverApplyPresenter.mErrorHandler")
  public static void injectErrorHandler(OverApplyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OverApplyPresenter.mApplication")
  public static void injectApplication(OverApplyPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The image loader type is ImageLoader, taken as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OverApplyPresenter.mImageLoader")
  public static void injectImageLoader(OverApplyPresenter instance, ImageLoader mImageLoader) {
    // The ImageLoader is stored in the appManager field. This compiles only if that field's type
    // accepts an ImageLoader, so changing that type breaks this line.
    instance.appManager = mImageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.OverApplyPresenter.mAppManager")
  public static void injectAppManager(OverApplyPresenter instance, AppManager mAppManager) {
    // The AppManager is stored in repositoryManager, which must therefore be typed to accept an
    // AppManager. A null from the provider is stored as it is.
    instance.repositoryManager = mAppManager;
  }
}
