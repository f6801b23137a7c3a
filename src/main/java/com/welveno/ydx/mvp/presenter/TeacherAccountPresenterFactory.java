/*
 * Creates TeacherAccountPresenter instances from a ReservedContractF model and view. get() fetches
 * the model and view, constructs the presenter with newInstance, and then hands the error handler,
 * Application, image loader and app manager to TeacherAccountPresenterMembersInjector's static
 * methods. Every get() produces a new presenter and asks each of the six providers once. Apart
 * from the final provider references, the factory holds no state between calls.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractF;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class TeacherAccountPresenterFactory implements Factory<TeacherAccountPresenter> {
  /**
   * Supplies the ReservedContractF model given to the presenter constructor.
   */
  private final Provider<ReservedContractF.ReservedContractFModel> modelProvider;

  private final Provider<ReservedContractF.ReservedContractFView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Records the providers without resolving them, so a provider that cannot produce a value only
   * surfaces when get() runs.
   */
  public TeacherAccountPresenterFactory(Provider<ReservedContractF.ReservedContractFModel> modelProvider, Provider<ReservedContractF.ReservedContractFView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public TeacherAccountPresenter get() {
    // Model and view come first because the presenter's constructor requires them; the inject
    // calls need the resulting instance.
    TeacherAccountPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // All four field injections finish before the return, so callers of get() receive a fully
    // populated presenter.
    TeacherAccountPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    TeacherAccountPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    TeacherAccountPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    TeacherAccountPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; the argument order must match the six providers exactly.
   */
  public static TeacherAccountPresenterFactory create(Provider<ReservedContractF.ReservedContractFModel> modelProvider, Provider<ReservedContractF.ReservedContractFView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new TeacherAccountPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter with only model and view; the injected fields stay unset if this is
   * called on its own.
   */
  public static TeacherAccountPresenter newInstance(ReservedContractF.ReservedContractFModel model, ReservedContractF.ReservedContractFView rootView) {
    return new TeacherAccountPresenter(model, rootView);
  }
}
