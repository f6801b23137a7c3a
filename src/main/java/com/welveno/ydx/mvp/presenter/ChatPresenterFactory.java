/*
 * Produces ChatPresenter objects. get obtains a ChatIdentityContract.Model and View2 from their
 * providers and passes them to the constructor. It then sets four framework helpers through the
 * static setters of ChatPresenterMembersInjector. The class keeps the providers, not their values,
 * so every get call asks all six providers again.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ChatIdentityContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final Provider<ChatIdentityContract.Model> modelProvider;

  private final Provider<ChatIdentityContract.View2> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public ChatPresenterFactory(Provider<ChatIdentityContract.Model> modelProvider,
      Provider<ChatIdentityContract.View2> viewProvider,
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
   * The constructor arguments come first, then the fields in the order error handler, application,
   * image loader, app manager. Those fields are therefore not yet set by this method while the
   * presenter's constructor runs. An exception from any provider ends the call, and the partly
   * built presenter is not returned.
   */
  @Override
  public ChatPresenter get() {
    ChatPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    ChatPresenterMembersInjector.injectMErrorHandler(instance, errorHandlerProvider.get());
    ChatPresenterMembersInjector.injectMApplication(instance, applicationProvider.get());
    ChatPresenterMembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    ChatPresenterMembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; calling it queries none of them.
   */
  public static ChatPresenterFactory create(Provider<ChatIdentityContract.Model> modelProvider,
      Provider<ChatIdentityContract.View2> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new ChatPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Constructs the presenter directly from a model and view without touching any provider, and
   * leaves the four injected fields for the caller to set.
   */
  public static ChatPresenter newInstance(ChatIdentityContract.Model model,
      ChatIdentityContract.View2 rootView) {
    return new ChatPresenter(model, rootView);
  }
}
