/*
 * Produces COrderListPresenter objects from an OrderListContract2.Model and View2. It then
 * supplies four collaborators through the static setters of COrderListPresenterMembersInjector: an
 * RxErrorHandler, the Application, an ImageLoader and the AppManager. Six providers are captured
 * once at construction, and each is asked for a value on every get call. create wraps providers in
 * a new factory, while newInstance skips injection entirely.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.OrderListContract2;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class COrderListPresenterFactory implements Factory<COrderListPresenter> {
  private final Provider<OrderListContract2.Model> modelProvider;

  /**
   * Provides the View2 used as the presenter's second constructor argument.
   */
  private final Provider<OrderListContract2.View2> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public COrderListPresenterFactory(
      Provider<OrderListContract2.Model> modelProvider,
      Provider<OrderListContract2.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public COrderListPresenter get() {
    // Construction comes first, so the presenter's constructor runs before the four fields below
    // are assigned.
    COrderListPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The setters run in a fixed order; a provider that throws aborts get, and the partly injected
    // presenter is never returned.
    COrderListPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    COrderListPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    COrderListPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    COrderListPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static COrderListPresenterFactory create(
      Provider<OrderListContract2.Model> modelProvider,
      Provider<OrderListContract2.View2> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new COrderListPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Gives a presenter with model and view only; its error handler, application, image loader and
   * app manager are not set here.
   */
  public static COrderListPresenter newInstance(
      OrderListContract2.Model model, OrderListContract2.View2 rootView) {
    return new COrderListPresenter(model, rootView);
  }
}
