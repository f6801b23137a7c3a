/*
 * Dagger factory that produces a fully injected CullingMenuIndexToModel on every get() call. It
 * constructs the model with the repository manager from its provider, then sets Gson and
 * Application through the static setters of CullingMenuIndexToModel_MembersInjector. create stores
 * the three providers without touching them, and newInstance is the constructor-only step.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CullingMenuIndexToModel_Factory implements Factory<CullingMenuIndexToModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CullingMenuIndexToModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CullingMenuIndexToModel get() {
    // The constructor step must come first. Reordering these lines would pass a nonexistent
    // instance to the field setters.
    CullingMenuIndexToModel instance = newInstance(repositoryManagerProvider.get());
    CullingMenuIndexToModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CullingMenuIndexToModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CullingMenuIndexToModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CullingMenuIndexToModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Does no field injection, so the returned model's Gson and Application fields are still null.
   */
  public static CullingMenuIndexToModel newInstance(IRepositoryManager repositoryManager) {
    return new CullingMenuIndexToModel(repositoryManager);
  }
}
