/*
 * Produces GrowthStudentArchivesPresenter objects from a ReservedContractA model and view plus
 * four shared dependencies. The constructor and create only keep the six providers. get() is the
 * one place they are read: once each per call, model and view first, then error handler,
 * application, image loader and app manager. Every get() makes a separate presenter whose fields
 * come from fresh provider lookups.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractA;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthStudentArchivesPresenterFactory implements Factory<GrowthStudentArchivesPresenter> {
  private final Provider<ReservedContractA.ReservedContractAModel> modelProvider;

  /**
   * The view obtained here is passed on as the rootView argument of newInstance.
   */
  private final Provider<ReservedContractA.ReservedContractAView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowthStudentArchivesPresenterFactory(
      Provider<ReservedContractA.ReservedContractAModel> modelProvider,
      Provider<ReservedContractA.ReservedContractAView> viewProvider,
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
  public GrowthStudentArchivesPresenter get() {
    // The model and the view go in through the constructor. The other four dependencies are set on
    // fields afterwards, so they are still unset while the constructor runs.
    GrowthStudentArchivesPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // Field injection reuses the static setters of GrowthStudentArchivesPresenterMembersInjector.
    // If the presenter's fields change, both classes must change together.
    GrowthStudentArchivesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GrowthStudentArchivesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GrowthStudentArchivesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GrowthStudentArchivesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The instance is handed back only after all four setters have run. A provider that throws
    // aborts get() and nothing is returned.
    return instance;
  }

  /**
   * Static entry point that simply wraps the six providers. No provider is read until get() is
   * called.
   */
  public static GrowthStudentArchivesPresenterFactory create(
      Provider<ReservedContractA.ReservedContractAModel> modelProvider,
      Provider<ReservedContractA.ReservedContractAView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowthStudentArchivesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter with only its constructor arguments. The error handler, application,
   * image loader and app manager stay unset unless the caller injects them.
   */
  public static GrowthStudentArchivesPresenter newInstance(
      ReservedContractA.ReservedContractAModel model, ReservedContractA.ReservedContractAView rootView) {
    return new GrowthStudentArchivesPresenter(model, rootView);
  }
}
