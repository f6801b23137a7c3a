/*
 * Builds an ArtLifePresenter from a LiveAudience model and view, then sets four more fields
 * through the static setters of ArtLifePresenterMembersInjector. The six providers are stored when
 * the factory is made and are read only inside get(), once each per call. Every get() therefore
 * returns a new presenter with fresh lookups. newInstance is just the bare constructor call, for
 * callers that set the remaining fields themselves.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveAudienceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtLifePresenterFactory implements Factory<ArtLifePresenter> {
  private final Provider<LiveAudienceContract.LiveAudienceModel> modelProvider;

  private final Provider<LiveAudienceContract.LiveAudienceView> rootViewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtLifePresenterFactory(
      Provider<LiveAudienceContract.LiveAudienceModel> modelProvider,
      Provider<LiveAudienceContract.LiveAudienceView> rootViewProvider,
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
  public ArtLifePresenter get() {
    // The model and view go in through the constructor, so they exist first. The four injected
    // fields are still unset while the ArtLifePresenter constructor runs.
    ArtLifePresenter instance = newInstance(modelProvider.get(), rootViewProvider.get());
    // These calls depend on the setter names injectErrorHandler, injectApplication,
    // injectImageLoader and injectAppManager in ArtLifePresenterMembersInjector. If the
    // presenter's fields change, both classes must change together.
    ArtLifePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArtLifePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArtLifePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArtLifePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Wraps the six providers without reading any of them. The argument order must match the
   * constructor: model, view, error handler, application, image loader, app manager.
   */
  public static ArtLifePresenterFactory create(
      Provider<LiveAudienceContract.LiveAudienceModel> modelProvider,
      Provider<LiveAudienceContract.LiveAudienceView> rootViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtLifePresenterFactory(modelProvider, rootViewProvider, errorHandlerProvider,
        applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Leaves the error handler, application, image loader and app manager unset unless the caller
   * injects them afterwards.
   */
  public static ArtLifePresenter newInstance(LiveAudienceContract.LiveAudienceModel model,
      LiveAudienceContract.LiveAudienceView rootView) {
    return new ArtLifePresenter(model, rootView);
  }
}
