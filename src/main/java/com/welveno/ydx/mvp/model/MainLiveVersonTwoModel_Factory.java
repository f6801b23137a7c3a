/*
 * Builds MainLiveVersonTwoModel instances. get constructs the model with the repository manager,
 * then fills its Gson and Application fields using the static setters of
 * MainLiveVersonTwoModel_MembersInjector. The stored providers are asked again on every get, so
 * instance sharing is decided by their scoping, not here.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainLiveVersonTwoModel_Factory implements Factory<MainLiveVersonTwoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveVersonTwoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Construction comes before the two setter calls, so the model's constructor runs while mGson
   * and mApplication are still null.
   */
  @Override
  public MainLiveVersonTwoModel get() {
    MainLiveVersonTwoModel instance = newInstance(repositoryManagerProvider.get());
    MainLiveVersonTwoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainLiveVersonTwoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers unchanged; none is queried until get runs.
   */
  public static MainLiveVersonTwoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainLiveVersonTwoModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction; the returned model has no Gson or Application until the injector setters
   * are applied.
   */
  public static MainLiveVersonTwoModel newInstance(IRepositoryManager repositoryManager) {
    return new MainLiveVersonTwoModel(repositoryManager);
  }
}
