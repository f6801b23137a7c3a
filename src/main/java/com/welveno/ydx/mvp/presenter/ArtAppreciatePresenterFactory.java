/*
 * Builds ArtAppreciatePresenter objects from six stored providers. Each get() first takes a model
 * and a view and passes them to the presenter's constructor. It then takes an error handler,
 * application, image loader and app manager and writes each into the new presenter through the
 * static setters of ArtAppreciatePresenterMembersInjector. Because the constructor runs before
 * those writes, it cannot see the four services.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveHomeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtAppreciatePresenterFactory implements dagger.internal.Factory<ArtAppreciatePresenter> {
  /**
   * Providers are stored as given, with no null check; a null provider fails with a
   * NullPointerException only when get() calls it.
   */
  private final Provider<LiveHomeContract.LiveHomeModel> modelProvider;

  private final Provider<LiveHomeContract.LiveHomeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtAppreciatePresenterFactory(Provider<LiveHomeContract.LiveHomeModel> modelProvider, Provider<LiveHomeContract.LiveHomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ArtAppreciatePresenterFactory create(Provider<LiveHomeContract.LiveHomeModel> modelProvider, Provider<LiveHomeContract.LiveHomeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ArtAppreciatePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds a presenter from a model and a view only. The four service fields stay unset until a
   * caller passes the instance to the members injector's setters, as get() does.
   */
  public static ArtAppreciatePresenter newInstance(LiveHomeContract.LiveHomeModel model, LiveHomeContract.LiveHomeView view) {
    return new ArtAppreciatePresenter(model, view);
  }

  @Override
  public ArtAppreciatePresenter get() {
    // Every get() asks the providers again, and new always yields a fresh presenter, so this
    // factory keeps no presenter between calls.
    ArtAppreciatePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order: error handler, application, image loader, then app
    // manager. Each provider is called once per presenter.
    ArtAppreciatePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArtAppreciatePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArtAppreciatePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArtAppreciatePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
