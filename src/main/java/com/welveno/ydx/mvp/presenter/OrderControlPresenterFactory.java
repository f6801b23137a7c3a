/*
 * Creates BOrderControlPresenter instances from a ReservedContractE model and view. get() resolves
 * those two, builds the presenter through newInstance, and then applies
 * OrderControlPresenterMembersInjector's static inject methods for the error handler, Application,
 * image loader and app manager. The factory and injector names differ from the presenter's class
 * name, but the generic type fixes what get() returns. Each call creates a new presenter and
 * queries each provider once.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractE;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderControlPresenterFactory implements Factory<BOrderControlPresenter> {
  /**
   * Supplies the ReservedContractE model used to construct the presenter.
   */
  private final Provider<ReservedContractE.ReservedContractEModel> modelProvider;

  private final Provider<ReservedContractE.ReservedContractEView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  /**
   * Only assigns the providers; values are requested later, in get().
   */
  public OrderControlPresenterFactory(Provider<ReservedContractE.ReservedContractEModel> modelProvider, Provider<ReservedContractE.ReservedContractEView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BOrderControlPresenter get() {
    // Constructor injection of model and view has to happen before any field injection, since the
    // inject calls operate on this instance.
    BOrderControlPresenter instance = newInstance(modelProvider.get(), viewProvider.get());
    // The four inject calls take values fresh from their providers on every get(), so the
    // providers decide whether successive presenters share these objects.
    OrderControlPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    OrderControlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
    OrderControlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    OrderControlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }

  /**
   * Same as the constructor, exposed statically with an identical parameter order.
   */
  public static OrderControlPresenterFactory create(Provider<ReservedContractE.ReservedContractEModel> modelProvider, Provider<ReservedContractE.ReservedContractEView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
    return new OrderControlPresenterFactory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Returns a BOrderControlPresenter built from model and view only, with no field injection
   * applied.
   */
  public static BOrderControlPresenter newInstance(ReservedContractE.ReservedContractEModel model, ReservedContractE.ReservedContractEView rootView) {
    return new BOrderControlPresenter(model, rootView);
  }
}
