/*
 * Supplies GrowthStudentArchivesChildPresenter objects to the injection graph. On each get it
 * pulls an ArchivesModel and an ArchivesView and passes them to the presenter's constructor. It
 * then assigns the error handler, Application, ImageLoader and AppManager by calling the static
 * setters of GrowthStudentArchivesChildPresenterMembersInjector. The six providers are fixed at
 * construction and each is looked up again per get call. The presenter is therefore new each time,
 * while its collaborators may or may not be shared.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ArchivesContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthStudentArchivesChildPresenterFactory implements Factory<GrowthStudentArchivesChildPresenter> {
  private final Provider<ArchivesContract.ArchivesModel> modelProvider;

  /**
   * Yields the ArchivesView handed to the presenter as the second constructor argument.
   */
  private final Provider<ArchivesContract.ArchivesView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowthStudentArchivesChildPresenterFactory(
      Provider<ArchivesContract.ArchivesModel> modelProvider,
      Provider<ArchivesContract.ArchivesView> repositoryProvider,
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

  @Override
  public GrowthStudentArchivesChildPresenter get() {
    // The model provider is evaluated before the view provider, left to right, and both before the
    // presenter exists.
    GrowthStudentArchivesChildPresenter instance =
        newInstance(modelProvider.get(), repositoryProvider.get());
    // The four setters run only after the constructor returns, in a fixed order; a provider that
    // throws ends get before the presenter is returned.
    GrowthStudentArchivesChildPresenterMembersInjector.injectErrorHandler(
        instance, errorHandlerProvider.get());
    GrowthStudentArchivesChildPresenterMembersInjector.injectApplication(
        instance, applicationProvider.get());
    GrowthStudentArchivesChildPresenterMembersInjector.injectImageLoader(
        instance, imageLoaderProvider.get());
    GrowthStudentArchivesChildPresenterMembersInjector.injectAppManager(
        instance, appManagerProvider.get());
    return instance;
  }

  public static GrowthStudentArchivesChildPresenterFactory create(
      Provider<ArchivesContract.ArchivesModel> modelProvider,
      Provider<ArchivesContract.ArchivesView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new GrowthStudentArchivesChildPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Builds the presenter from model and view only and injects nothing else.
   */
  public static GrowthStudentArchivesChildPresenter newInstance(
      ArchivesContract.ArchivesModel model, ArchivesContract.ArchivesView view) {
    return new GrowthStudentArchivesChildPresenter(model, view);
  }
}
