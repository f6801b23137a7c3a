/*
 * Dagger Factory for RefundCOrderListModel. It calls the constructor with the provided repository
 * manager, then injects mGson and mApplication through RefundCOrderListModel_MembersInjector.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundCOrderListModel_Factory implements Factory<RefundCOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundCOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefundCOrderListModel get() {
    // Construction must come before the two setters, because they write into the instance. Nothing
    // is cached here, so repeated get() calls give distinct models.
    RefundCOrderListModel instance = newInstance(repositoryManagerProvider.get());
    RefundCOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundCOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * The providers are stored without being called, so any failure inside a provider shows up only
   * when get() runs.
   */
  public static RefundCOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundCOrderListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This does construction only; without the injector calls, the model's Gson and Application
   * fields stay null.
   */
  public static RefundCOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundCOrderListModel(repositoryManager);
  }
}
