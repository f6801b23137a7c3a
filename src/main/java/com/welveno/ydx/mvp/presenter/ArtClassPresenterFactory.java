/*
 * Supplies ArtClassPresenter instances. Each get() pulls a LiveSubscribe model and view from the
 * stored providers and passes them to the presenter's constructor. It then fetches four services
 * and passes each, together with the new presenter, to a static method of
 * ArtClassPresenterMembersInjector. The factory holds only providers, so every get() returns a
 * different presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveSubscribeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtClassPresenterFactory implements dagger.internal.Factory<ArtClassPresenter> {
  private final Provider<LiveSubscribeContract.LiveSubscribeModel> modelProvider;

  private final Provider<LiveSubscribeContract.LiveSubscribeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Stores the six providers without checking them; a null provider shows up as a
   * NullPointerException only when get() reaches it.
   */
  public ArtClassPresenterFactory(Provider<LiveSubscribeContract.LiveSubscribeModel> modelProvider, Provider<LiveSubscribeContract.LiveSubscribeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  public static ArtClassPresenterFactory create(Provider<LiveSubscribeContract.LiveSubscribeModel> modelProvider, Provider<LiveSubscribeContract.LiveSubscribeView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ArtClassPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Only the model and view go through the constructor. A presenter made directly here has none of
   * the four services until the members-injector methods are called on it.
   */
  public static ArtClassPresenter newInstance(LiveSubscribeContract.LiveSubscribeModel model, LiveSubscribeContract.LiveSubscribeView view) {
    return new ArtClassPresenter(model, view);
  }

  @Override
  public ArtClassPresenter get() {
    ArtClassPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // These calls come after construction, in the order error handler, application, image loader,
    // app manager, so nothing in the presenter's constructor can use those values.
    ArtClassPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ArtClassPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ArtClassPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ArtClassPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
