/*
 * Creates OrderRefundSuccessModel for Dagger. The constructor gets the repository manager, then
 * OrderRefundSuccessModel_MembersInjector's static setters assign Gson and Application. All three
 * providers are asked on every get, and the factory keeps nothing between calls, so any sharing
 * comes from how it is wrapped.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRefundSuccessModel_Factory implements Factory<OrderRefundSuccessModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundSuccessModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderRefundSuccessModel get() {
    OrderRefundSuccessModel instance = newInstance(repositoryManagerProvider.get());
    OrderRefundSuccessModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRefundSuccessModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRefundSuccessModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundSuccessModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model without its field injection done; mGson and mApplication stay null unless the
   * caller sets them.
   */
  public static OrderRefundSuccessModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRefundSuccessModel(repositoryManager);
  }
}
