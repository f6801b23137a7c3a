/*
 * Builds MainShoppingMallPresenter objects. get passes a MallConcernContract.Model and View2 from
 * their providers to the constructor. It then sets the error handler, Application, ImageLoader and
 * AppManager through the static setters of MainShoppingMallPresenterMembersInjector. The
 * constructor and create only store all six providers, and every get call queries each of them
 * again.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.MallConcernContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainShoppingMallPresenterFactory implements Factory<MainShoppingMallPresenter> {
  private final Provider<MallConcernContract.Model> modelProvider;

  private final Provider<MallConcernContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MainShoppingMallPresenterFactory(Provider<MallConcernContract.Model> modelProvider,
      Provider<MallConcernContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * The four fields are written after construction, in the order error handler, application, image
   * loader, app manager, so none of them is set by this method inside the presenter's constructor.
   * A throwing provider ends the call, and no presenter is returned.
   */
  @Override
  public MainShoppingMallPresenter get() {
    MainShoppingMallPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    MainShoppingMallPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    MainShoppingMallPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    MainShoppingMallPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    MainShoppingMallPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the constructor; no provider is called.
   */
  public static MainShoppingMallPresenterFactory create(
      Provider<MallConcernContract.Model> modelProvider,
      Provider<MallConcernContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new MainShoppingMallPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter directly from a model and view; this path does not set the four extra
   * fields.
   */
  public static MainShoppingMallPresenter newInstance(MallConcernContract.Model model,
      MallConcernContract.View2 rootView) {
    return new MainShoppingMallPresenter(model, rootView);
  }
}
