/*
 * Produces a ready LivePlayMainActivityPresenter. get() draws a LiveDetailModel and a
 * LiveDetailView from providers and constructs the presenter with them. It then draws an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager and passes each to a static
 * method of LivePlayMainActivityPresenterMembersInjector. The constructor and create only store
 * the six providers, so nothing is drawn before get(). Every get() draws from all six again, so
 * presenters share a dependency only when its provider returns the same object.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.LiveDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePlayMainActivityPresenterFactory
    implements Factory<LivePlayMainActivityPresenter> {
  private final Provider<LiveDetailContract.LiveDetailModel> modelProvider;

  /**
   * Yields the LiveDetailView passed as the constructor's second argument.
   */
  private final Provider<LiveDetailContract.LiveDetailView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public LivePlayMainActivityPresenterFactory(
      Provider<LiveDetailContract.LiveDetailModel> modelProvider,
      Provider<LiveDetailContract.LiveDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.repositoryProvider = repositoryProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  /**
   * Returns a new factory each time; it holds no cache.
   */
  public static LivePlayMainActivityPresenterFactory create(
      Provider<LiveDetailContract.LiveDetailModel> modelProvider,
      Provider<LiveDetailContract.LiveDetailView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new LivePlayMainActivityPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction alone. The instance returned here lacks the error handler, application, ImageLoader and
   * AppManager fields.
   */
  public static LivePlayMainActivityPresenter newInstance(
      LiveDetailContract.LiveDetailModel model, LiveDetailContract.LiveDetailView repository) {
    return new LivePlayMainActivityPresenter(model, repository);
  }

  @Override
  public LivePlayMainActivityPresenter get() {
    // Constructed first because the four calls below need an instance. The model is drawn before
    // the view, as Java evaluates arguments left to right.
    LivePlayMainActivityPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // The four dependencies are drawn and written one at a time. A provider that throws stops
    // get(), and the partly filled presenter is never returned.
    LivePlayMainActivityPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    LivePlayMainActivityPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    LivePlayMainActivityPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    LivePlayMainActivityPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }
}
