/*
 * Dagger factory for CullingMoreTypeModel. It differs from the other model factories only in that
 * its constructor dependency is a Provider of the concrete RepositoryManager. Each get() call
 * builds a new model and then writes Gson and Application through the members injector's static
 * setters. create stores the providers, and newInstance is the constructor-only step.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.RepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CullingMoreTypeModel_Factory implements Factory<CullingMoreTypeModel> {
  private final Provider<RepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMoreTypeModel_Factory(Provider<RepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CullingMoreTypeModel get() {
    // The instance must exist before either field setter runs. Until then mGson and mApplication
    // are null.
    CullingMoreTypeModel instance = newInstance(repositoryManagerProvider.get());
    CullingMoreTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CullingMoreTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CullingMoreTypeModel_Factory create(
      Provider<RepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMoreTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Takes RepositoryManager, not IRepositoryManager, to match the model's constructor. An
   * IRepositoryManager value would not type-check here.
   */
  public static CullingMoreTypeModel newInstance(RepositoryManager repositoryManager) {
    return new CullingMoreTypeModel(repositoryManager);
  }
}
