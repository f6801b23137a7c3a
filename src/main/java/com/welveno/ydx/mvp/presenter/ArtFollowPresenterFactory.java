/*
 * Builds a fully wired ArtFollowPresenter on each get call. The model and view from
 * LiveBroadcastContract go into the constructor, then the error handler, application, image loader
 * and app manager are written into fields by the static methods of
 * ArtFollowPresenterMembersInjector. The constructor and create only store the six providers.
 * newInstance builds the presenter from ready values without touching any provider.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveBroadcastContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtFollowPresenterFactory implements Factory<ArtFollowPresenter> {
  private final Provider<LiveBroadcastContract.LiveBroadcastModel> modelProvider;

  private final Provider<LiveBroadcastContract.LiveBroadcastView> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtFollowPresenterFactory(
      Provider<LiveBroadcastContract.LiveBroadcastModel> modelProvider, 
      Provider<LiveBroadcastContract.LiveBroadcastView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Model and view are read first because the constructor needs them. The constructor therefore
   * runs before any injected field is set and must not rely on those fields. Every call creates a
   * new presenter and reads all six providers again. If any provider throws, the exception
   * propagates and the local instance is never returned.
   */
  @Override
  public ArtFollowPresenter get() {
    ArtFollowPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ArtFollowPresenterMembersInjector.injectMErrorHandler(instance, rxErrorHandlerProvider.get());
    ArtFollowPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ArtFollowPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ArtFollowPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Returns a new factory on every call and does not call any provider.
   */
  public static ArtFollowPresenterFactory create(
      Provider<LiveBroadcastContract.LiveBroadcastModel> modelProvider, 
      Provider<LiveBroadcastContract.LiveBroadcastView> viewProvider, 
      Provider<RxErrorHandler> rxErrorHandlerProvider, 
      Provider<Application> applicationProvider, 
      Provider<ImageLoader> imageLoaderProvider, 
      Provider<AppManager> appManagerProvider) {
    return new ArtFollowPresenterFactory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only runs the constructor, so the four field dependencies stay unset on the returned presenter
   * until something injects them.
   */
  public static ArtFollowPresenter newInstance(
      LiveBroadcastContract.LiveBroadcastModel model,
      LiveBroadcastContract.LiveBroadcastView rootView) {
    return new ArtFollowPresenter(model, rootView);
  }
}
