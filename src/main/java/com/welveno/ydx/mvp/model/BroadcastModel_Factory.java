/*
 * Builds a BroadcastModel by constructing it with the repository manager and then setting Gson and
 * Application through the members injector's static setters. get() reads all three providers on
 * every call and always returns a new model, because newInstance uses new. create only wraps the
 * providers, while newInstance skips field injection.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastModel_Factory implements Factory<BroadcastModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Storing the providers does not call them; dependencies are fetched only inside get().
   */
  public BroadcastModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BroadcastModel get() {
    BroadcastModel instance =
        newInstance(repositoryManagerProvider.get());
    // These calls follow construction, so the constructor runs before mGson and mApplication are
    // set.
    BroadcastModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BroadcastModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BroadcastModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BroadcastModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay unset in the model returned here.
   */
  public static BroadcastModel newInstance(IRepositoryManager repositoryManager) {
    return new BroadcastModel(repositoryManager);
  }
}
