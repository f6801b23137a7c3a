package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveSessionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds an ArtShowPresenter from the LiveSessionContract model and view. Each get() creates a new
 * presenter and queries all six providers again.
 */
public final class ArtShowPresenterFactory implements Factory<ArtShowPresenter> {
  private final Provider<LiveSessionContract.LiveSessionModel> modelProvider;

  private final Provider<LiveSessionContract.LiveSessionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ArtShowPresenterFactory(
      Provider<LiveSessionContract.LiveSessionModel> modelProvider,
      Provider<LiveSessionContract.LiveSessionView> viewProvider,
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
  public ArtShowPresenter get() {
    // The constructor receives only the model and view; the four fields below are assigned after
    // construction, so the constructor must not use them.
    ArtShowPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Uses the ArtShowPresenterMembersInjector setters, keeping field names and order consistent
    // with its injectMembers.
    ArtShowPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    ArtShowPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    ArtShowPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    ArtShowPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static wrapper only; no provider is resolved here.
   */
  public static ArtShowPresenterFactory create(
      Provider<LiveSessionContract.LiveSessionModel> modelProvider,
      Provider<LiveSessionContract.LiveSessionView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new ArtShowPresenterFactory(
        modelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction without field injection; the caller is responsible for setting the four injected
   * fields.
   */
  public static ArtShowPresenter newInstance(
      LiveSessionContract.LiveSessionModel model, LiveSessionContract.LiveSessionView rootView) {
    return new ArtShowPresenter(model, rootView);
  }
}
