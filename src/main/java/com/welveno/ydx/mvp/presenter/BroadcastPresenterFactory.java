/*
 * Creates BroadcastPresenter instances from a BroadcastPage model and view supplied by providers.
 * get() constructs the presenter first and then fills its error handler, application, image loader
 * and app manager through the static setters of BroadcastPresenterMembersInjector. Providers are
 * only stored by the constructor and create, and are read afresh on every get(). Each call builds
 * a separate presenter. newInstance exposes the constructor step alone.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastPageContract.BroadcastPageModel;
import com.welveno.ydx.contract.BroadcastPageContract.BroadcastPageView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BroadcastPresenterFactory implements Factory<BroadcastPresenter> {
  private final Provider<BroadcastPageModel> modelProvider;

  private final Provider<BroadcastPageView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public BroadcastPresenterFactory(
      Provider<BroadcastPageModel> modelProvider,
      Provider<BroadcastPageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BroadcastPresenter get() {
    // The model and view are fetched first and passed to the constructor. The other four values
    // are fetched and assigned only after the object exists, so the constructor cannot see them.
    BroadcastPresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // This relies on BroadcastPresenterMembersInjector having setters with exactly these names and
    // parameter types. A renamed presenter field has to be reflected there.
    BroadcastPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BroadcastPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    BroadcastPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BroadcastPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The presenter is returned only after all four setters have run, so a normal return always
    // carries every injected field.
    return instance;
  }

  public static BroadcastPresenterFactory create(
      Provider<BroadcastPageModel> modelProvider,
      Provider<BroadcastPageView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new BroadcastPresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a presenter whose four field-injected members are still unset.
   */
  public static BroadcastPresenter newInstance(BroadcastPageModel model,
      BroadcastPageView rootView) {
    return new BroadcastPresenter(model, rootView);
  }
}
