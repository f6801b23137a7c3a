/*
 * Produces OrderRefundProgressModel for Dagger. Each get builds the model from the repository
 * manager, then sets Gson and Application through OrderRefundProgressModel_MembersInjector's
 * static setters, asking the providers anew every time. The factory holds no instance of its own,
 * so whether screens share a model depends on how this factory is wrapped.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRefundProgressModel_Factory implements Factory<OrderRefundProgressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderRefundProgressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public OrderRefundProgressModel get() {
    OrderRefundProgressModel instance = newInstance(repositoryManagerProvider.get());
    OrderRefundProgressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    OrderRefundProgressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static OrderRefundProgressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new OrderRefundProgressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has both injected fields unset until the caller
   * sets them.
   */
  public static OrderRefundProgressModel newInstance(IRepositoryManager repositoryManager) {
    return new OrderRefundProgressModel(repositoryManager);
  }
}
