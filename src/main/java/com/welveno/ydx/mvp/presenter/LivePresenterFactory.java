/*
 * Creates LivePresenter objects that take a LiveSubscriptionContract model and view. get()
 * requests the model and view, builds the presenter through newInstance, and then sets the error
 * handler, Application, image loader and app manager through the static methods of
 * LivePresenterMembersInjector. Each get() call yields a new presenter, and each of the six
 * providers is queried once per call. The factory keeps nothing between calls apart from its final
 * provider references.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenterFactory implements Factory<LivePresenter> {
  /**
   * Supplies the LiveSubscriptionContract model that the presenter receives in its constructor.
   */
  private final Provider<LiveSubscriptionContract.LiveSubscriptionModel> modelProvider;

  private final Provider<LiveSubscriptionContract.LiveSubscriptionView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only records the providers; the constructor and create() produce equivalent factories.
   */
  public LivePresenterFactory(Provider<LiveSubscriptionContract.LiveSubscriptionModel> modelProvider, Provider<LiveSubscriptionContract.LiveSubscriptionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public LivePresenter get() {
    // The presenter is created first because its constructor needs the model and view; the field
    // injections depend on the instance this line returns.
    LivePresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four dependencies are injected one after another before the instance is returned, so the
    // caller gets a presenter with all four set.
    LivePresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    LivePresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    LivePresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    LivePresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static counterpart of the constructor, taking the same six providers in the same order.
   */
  public static LivePresenterFactory create(Provider<LiveSubscriptionContract.LiveSubscriptionModel> modelProvider, Provider<LiveSubscriptionContract.LiveSubscriptionView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new LivePresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from the model and view only; the other four dependencies remain unset
   * when this is called on its own.
   */
  public static LivePresenter newInstance(LiveSubscriptionContract.LiveSubscriptionModel model, LiveSubscriptionContract.LiveSubscriptionView rootView) {
    return new LivePresenter(model, rootView);
  }
}
