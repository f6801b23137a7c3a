/*
 * Assembles MainMineVersionToPresenter objects for Dagger. get() passes a MineInfoContract.Model
 * and a MineInfoContract.View2 to the constructor through newInstance, then fills the error
 * handler, application, image loader and app manager by calling the static setters of
 * MainMineVersionToPresenterMembersInjector. Because those setters run after construction, the
 * constructor has no access to the four injected values. create builds the factory from six
 * providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.MineInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainMineVersionToPresenterFactory implements Factory<MainMineVersionToPresenter> {
  private final Provider<MineInfoContract.Model> modelProvider;

  /**
   * Supplies the MineInfoContract.View2 given to the constructor as rootView.
   */
  private final Provider<MineInfoContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the providers; no dependency is fetched until get() is called.
   */
  public MainMineVersionToPresenterFactory(Provider<MineInfoContract.Model> modelProvider,
      Provider<MineInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MainMineVersionToPresenter get() {
    // Each call builds a distinct presenter, fetching the model first and the view second.
    MainMineVersionToPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection reuses the injector's static setters, which write the error handler into the
    // presenter's rxErrorHandler field.
    MainMineVersionToPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    MainMineVersionToPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    MainMineVersionToPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MainMineVersionToPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // If a provider throws during the setters, the exception propagates and the presenter is not
    // returned.
    return instance;
  }

  public static MainMineVersionToPresenterFactory create(
      Provider<MineInfoContract.Model> modelProvider,
      Provider<MineInfoContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MainMineVersionToPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MainMineVersionToPresenter newInstance(MineInfoContract.Model model, MineInfoContract.View2 rootView) {
    // Returns a presenter with only its constructor arguments set; the four injected fields remain
    // at their defaults.
    return new MainMineVersionToPresenter(model, rootView);
  }
}
