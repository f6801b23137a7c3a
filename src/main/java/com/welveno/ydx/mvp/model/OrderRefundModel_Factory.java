/*
 * Creates OrderRefundModel for Dagger by constructing it with the repository manager and then
 * setting its Gson and Application fields through OrderRefundModel_MembersInjector's static
 * setters. Every get repeats this with fresh provider values; any reuse of one model comes from
 * how this factory is wrapped.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRefundModel_Factory implements Factory<OrderRefundModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderRefundModel get() {
    OrderRefundModel instance = newInstance(repositoryManagerProvider.get());
    OrderRefundModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRefundModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRefundModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds only the constructor part, leaving the injected fields unset for the caller to fill.
   */
  public static OrderRefundModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRefundModel(repositoryManager);
  }
}
