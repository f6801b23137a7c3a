/*
 * Sets four fields on an existing RefundBOrderListPresenter from Dagger providers held since
 * construction. injectMembers requests one value from each provider and passes it to a public
 * static setter that performs a single assignment. RefundBOrderListPresenterFactory calls these
 * setters directly after building a presenter, so changing a setter's target field changes both
 * the factory path and the injector path.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class RefundBOrderListPresenterMembersInjector implements dagger.MembersInjector<RefundBOrderListPresenter> {
  /**
   * Asked for the handler each time injectMembers runs; the value is stored in rxErrorHandler.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Keeps the providers only; building the injector fetches nothing.
   */
  public RefundBOrderListPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Same as the constructor, typed as the MembersInjector interface.
   */
  public static dagger.MembersInjector<RefundBOrderListPresenter> create(
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new RefundBOrderListPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  @Override
  public void injectMembers(RefundBOrderListPresenter instance) {
    // Fixed order: error handler, application, image loader, app manager; if a provider throws,
    // the fields already written stay set and the remaining ones are left as they were.
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectApplication(instance, applicationProvider.get());
    injectImageLoader(instance, imageLoaderProvider.get());
    injectAppManager(instance, appManagerProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter.mErrorHandler")
  public static void injectErrorHandler(RefundBOrderListPresenter instance,
      RxErrorHandler errorHandler) {
    // This presenter keeps the error handler in rxErrorHandler; null is stored without a check.
    instance.rxErrorHandler = errorHandler;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter.mApplication")
  public static void injectApplication(RefundBOrderListPresenter instance,
      Application application) {
    instance.application = application;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter.mImageLoader")
  public static void injectImageLoader(RefundBOrderListPresenter instance,
      ImageLoader imageLoader) {
    // Stores the ImageLoader instance in imageLoader. No other field is touched.
    instance.imageLoader = imageLoader;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter.mAppManager")
  public static void injectAppManager(RefundBOrderListPresenter instance,
      AppManager appManager) {
    // Calling this again overwrites the earlier AppManager; nothing guards against repeated
    // injection.
    instance.appManager = appManager;
  }
}
