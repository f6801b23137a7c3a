/*
 * Creates AddGoodsPresenter instances for Dagger. get() takes a model and a view from their
 * providers and builds the presenter through newInstance. It then passes the error handler,
 * Application, image loader and app manager to the static inject methods of
 * AddGoodsPresenterMembersInjector. Each get() call makes a new presenter and asks each of the six
 * providers once; whether the objects they return are shared depends on the providers.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.GenericContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AddGoodsPresenterFactory implements Factory<AddGoodsPresenter> {
  /**
   * Supplies the GenericContract model; it is read only inside get() and never in the constructor.
   */
  private final Provider<GenericContract.GenericModel> modelProvider;

  private final Provider<GenericContract.GenericView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only stores the six providers and resolves nothing, so a dependency that cannot be built shows
   * up on the first get() and not here.
   */
  public AddGoodsPresenterFactory(Provider<GenericContract.GenericModel> modelProvider, Provider<GenericContract.GenericView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public AddGoodsPresenter get() {
    // The model and view go through the constructor, so the instance must exist before the four
    // field injections below can target it.
    AddGoodsPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // All four injections run before the return, so a caller of get() never receives a presenter
    // with these dependencies still unset.
    AddGoodsPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    AddGoodsPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    AddGoodsPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    AddGoodsPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same result as calling the constructor; it gives callers a static entry point that takes the
   * providers in the same order.
   */
  public static AddGoodsPresenterFactory create(Provider<GenericContract.GenericModel> modelProvider, Provider<GenericContract.GenericView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new AddGoodsPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Builds the presenter from model and view alone; a presenter made only through this method has
   * none of the four injected dependencies until the inject methods are applied to it.
   */
  public static AddGoodsPresenter newInstance(GenericContract.GenericModel model, GenericContract.GenericView rootView) {
    return new AddGoodsPresenter(model, rootView);
  }
}
