/*
 * Builds OrderSearchModel for Dagger. It constructs the model with the repository manager, then
 * sets Gson and Application through OrderSearchModel_MembersInjector's static setters. Each get
 * asks all three providers again, and the factory caches no instance.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderSearchModel_Factory implements Factory<OrderSearchModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderSearchModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderSearchModel get() {
    OrderSearchModel instance = newInstance(repositoryManagerProvider.get());
    OrderSearchModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderSearchModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderSearchModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderSearchModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; the caller is responsible for the injected fields if it needs them.
   */
  public static OrderSearchModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderSearchModel(repositoryManager);
  }
}
