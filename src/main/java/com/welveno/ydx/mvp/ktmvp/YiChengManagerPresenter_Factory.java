/*
 * Builds YiChengManagerPresenter objects in two steps. get() first passes a model and a View2 to
 * the constructor, then sets four fields through the static setters of
 * YiChengManagerPresenter_MembersInjector. All six providers are held from construction and asked
 * again on each get(), and each get() calls new, so each call yields a separate presenter.
 * create() builds the factory, and newInstance() builds a presenter without any field injection.
 */
package com.welveno.ydx.mvp.ktmvp;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class YiChengManagerPresenter_Factory implements Factory<YiChengManagerPresenter> {
  private final Provider<ManagerContract.Model> modelProvider;

  private final Provider<ManagerContract.View2> viewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * The six providers must be passed in this order: model, view, error handler, application, image
   * loader, app manager. create() forwards them in the same order.
   */
  public YiChengManagerPresenter_Factory(
      Provider<ManagerContract.Model> modelProvider,
      Provider<ManagerContract.View2> viewProvider,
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

  @Override
  public YiChengManagerPresenter get() {
    // The constructor runs before any field is set. Inside the presenter's constructor,
    // mErrorHandler, mApplication, mImageLoader and mAppManager are still null; only the model and
    // view are available there.
    YiChengManagerPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    YiChengManagerPresenter_MembersInjector.injectMErrorHandler(
        instance, rxErrorHandlerProvider.get());
    YiChengManagerPresenter_MembersInjector.injectMApplication(instance, applicationProvider.get());
    YiChengManagerPresenter_MembersInjector.injectMImageLoader(instance, imageLoaderProvider.get());
    YiChengManagerPresenter_MembersInjector.injectMAppManager(instance, appManagerProvider.get());
    return instance;
  }

  public static YiChengManagerPresenter_Factory create(
      Provider<ManagerContract.Model> modelProvider,
      Provider<ManagerContract.View2> viewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new YiChengManagerPresenter_Factory(
        modelProvider,
        viewProvider,
        rxErrorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * No field injection happens here. A presenter made this way keeps its four injected fields
   * unset until injectMembers or the static setters run on it.
   */
  public static YiChengManagerPresenter newInstance(
      ManagerContract.Model model, ManagerContract.View2 view) {
    return new YiChengManagerPresenter(model, view);
  }
}
