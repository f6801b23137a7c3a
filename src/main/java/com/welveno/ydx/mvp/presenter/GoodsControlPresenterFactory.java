/*
 * Builds a new GoodsControlPresenter on every get call, as a Dagger Factory. Two providers supply
 * the constructor's model and view. The other four supply values that are written afterwards
 * through GoodsControlPresenterMembersInjector's static setters. The result is a presenter with
 * both its constructor arguments and its fields filled. create and newInstance expose the wiring
 * step and the construction step separately.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.GoodsContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GoodsControlPresenterFactory implements Factory<GoodsControlPresenter> {
  /**
   * Model and view are needed at construction time. The remaining four providers are used only
   * after the object exists.
   */
  private final Provider<GoodsContract.GoodsModel> modelProvider;

  private final Provider<GoodsContract.GoodsView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GoodsControlPresenterFactory(
      Provider<GoodsContract.GoodsModel> modelProvider,
      Provider<GoodsContract.GoodsView> viewProvider,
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
  public GoodsControlPresenter get() {
    // Construction comes first because the setters below need an object to write into. The model
    // is fetched before the view.
    GoodsControlPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Fields are set in the order error handler, application, image loader, app manager. If any
    // provider throws, the partly filled presenter is never returned.
    GoodsControlPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GoodsControlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GoodsControlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GoodsControlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static GoodsControlPresenterFactory create(
      Provider<GoodsContract.GoodsModel> modelProvider,
      Provider<GoodsContract.GoodsView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GoodsControlPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Only calls the constructor, so the four fields stay unset unless the caller injects them
   * afterwards.
   */
  public static GoodsControlPresenter newInstance(
      GoodsContract.GoodsModel model, GoodsContract.GoodsView rootView) {
    return new GoodsControlPresenter(model, rootView);
  }
}
