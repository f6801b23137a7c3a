/*
 * Produces GrowthTeacherArchivesPresenter objects for Dagger from a TeacherInfoModel and a
 * TeacherInfoView. get() constructs the presenter through newInstance, then calls the four static
 * setters of GrowthTeacherArchivesPresenterMembersInjector to assign the error handler,
 * application, image loader and app manager. Those fields are assigned only once the constructor
 * has finished, so the constructor must not depend on them. create is the entry point for building
 * the factory from its six providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.TeacherInfoContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class GrowthTeacherArchivesPresenterFactory implements Factory<GrowthTeacherArchivesPresenter> {
  /**
   * Supplies the TeacherInfoModel, the first constructor argument.
   */
  private final Provider<TeacherInfoContract.TeacherInfoModel> modelProvider;

  /**
   * Supplies the TeacherInfoView, passed to the constructor as rootView.
   */
  private final Provider<TeacherInfoContract.TeacherInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public GrowthTeacherArchivesPresenterFactory(
      Provider<TeacherInfoContract.TeacherInfoModel> modelProvider,
      Provider<TeacherInfoContract.TeacherInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public GrowthTeacherArchivesPresenter get() {
    // Constructs a new presenter on each call; model is requested before view to match the
    // constructor's parameters.
    GrowthTeacherArchivesPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The setters run in a fixed order after construction; if one provider throws, the presenter
    // is dropped and never reaches the caller.
    GrowthTeacherArchivesPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    GrowthTeacherArchivesPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    GrowthTeacherArchivesPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    GrowthTeacherArchivesPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Returned with all six dependencies in place, two through the constructor and four through
    // the setters.
    return instance;
  }

  public static GrowthTeacherArchivesPresenterFactory create(
      Provider<TeacherInfoContract.TeacherInfoModel> modelProvider,
      Provider<TeacherInfoContract.TeacherInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new GrowthTeacherArchivesPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static GrowthTeacherArchivesPresenter newInstance(TeacherInfoContract.TeacherInfoModel model,
      TeacherInfoContract.TeacherInfoView rootView) {
    // Gives a presenter with only model and rootView set; the four injected fields stay unset.
    return new GrowthTeacherArchivesPresenter(model, rootView);
  }
}
