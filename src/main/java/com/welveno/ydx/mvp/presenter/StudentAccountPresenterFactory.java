/*
 * Produces a ready StudentAccountPresenter. get() draws a ReservedContractDModel and a
 * ReservedContractDView from providers and constructs the presenter with them. It then draws an
 * RxErrorHandler, the Application, an ImageLoader and an AppManager and passes each to a static
 * method of StudentAccountPresenterMembersInjector. The constructor and create only keep the six
 * providers, so nothing is drawn until get(). Every get() draws from all six again and returns a
 * new presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractD;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;
import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class StudentAccountPresenterFactory implements Factory<StudentAccountPresenter> {
  private final Provider<ReservedContractD.ReservedContractDModel> modelProvider;

  /**
   * Supplies the ReservedContractDView passed as the constructor's second argument.
   */
  private final Provider<ReservedContractD.ReservedContractDView> repositoryProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public StudentAccountPresenterFactory(
      Provider<ReservedContractD.ReservedContractDModel> modelProvider,
      Provider<ReservedContractD.ReservedContractDView> repositoryProvider,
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
   * Each call makes a new factory; nothing is cached.
   */
  public static StudentAccountPresenterFactory create(
      Provider<ReservedContractD.ReservedContractDModel> modelProvider,
      Provider<ReservedContractD.ReservedContractDView> repositoryProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new StudentAccountPresenterFactory(
        modelProvider,
        repositoryProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  /**
   * Construction only. The error handler, application, ImageLoader and AppManager fields are still unset
   * on the result.
   */
  public static StudentAccountPresenter newInstance(
      ReservedContractD.ReservedContractDModel model,
      ReservedContractD.ReservedContractDView repository) {
    return new StudentAccountPresenter(model, repository);
  }

  @Override
  public StudentAccountPresenter get() {
    // Construction comes first since the calls below write into the instance. The model is drawn
    // before the view because arguments are evaluated left to right.
    StudentAccountPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
    // The remaining four values are drawn and written in turn. A provider that throws ends get(),
    // and the partly filled presenter is not returned.
    StudentAccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    StudentAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    StudentAccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    StudentAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
