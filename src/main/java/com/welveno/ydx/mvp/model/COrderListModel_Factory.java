/*
 * Produces COrderListModel instances: get() calls the constructor with a repository manager from
 * its provider, then sets mGson and mApplication via COrderListModel_MembersInjector. No instance
 * is cached here, so each get() yields a fresh model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class COrderListModel_Factory implements Factory<COrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public COrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public COrderListModel get() {
    // The model's constructor runs before its fields are set, so the constructor must not read
    // mGson or mApplication, which are still null at that point.
    COrderListModel instance = newInstance(repositoryManagerProvider.get());
    COrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    COrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static entry that wraps the providers without asking any of them for a value.
   */
  public static COrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new COrderListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static COrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new COrderListModel(repositoryManager);
  }
}
