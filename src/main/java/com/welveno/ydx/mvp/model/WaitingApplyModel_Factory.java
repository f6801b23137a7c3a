/*
 * Builds WaitingApplyModel objects. get() calls the constructor with a repository manager taken
 * from its provider, then fills the Gson and Application fields through the static setters of
 * WaitingApplyModel_MembersInjector. Every get() returns a new object and pulls a fresh value from
 * each of the three providers.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaitingApplyModel_Factory implements Factory<WaitingApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public WaitingApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WaitingApplyModel get() {
    // Constructor injection runs first, so the two fields are still null while the
    // WaitingApplyModel constructor executes.
    WaitingApplyModel instance = newInstance(repositoryManagerProvider.get());
    WaitingApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WaitingApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WaitingApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WaitingApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, so callers that use it alone must set mGson and
   * mApplication themselves.
   */
  public static WaitingApplyModel newInstance(IRepositoryManager repositoryManager) {
    return new WaitingApplyModel(repositoryManager);
  }
}
