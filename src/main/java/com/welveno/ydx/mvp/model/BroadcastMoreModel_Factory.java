/*
 * Creates a BroadcastMoreModel by passing the repository manager to its constructor and then
 * setting Gson and Application through the members injector. get() reads every provider each time
 * and always constructs a new model. create wraps three providers in a factory; newInstance builds
 * a model with both injected fields left unset.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BroadcastMoreModel_Factory implements Factory<BroadcastMoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only saves the providers; none of them is called until get().
   */
  public BroadcastMoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BroadcastMoreModel get() {
    // The repository manager comes first because the constructor needs it.
    BroadcastMoreModel instance =
        newInstance(repositoryManagerProvider.get());
    // Gson and Application are written after construction, Gson first.
    BroadcastMoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BroadcastMoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BroadcastMoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BroadcastMoreModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned here still needs mGson and mApplication injected before it is complete.
   */
  public static BroadcastMoreModel newInstance(IRepositoryManager repositoryManager) {
    return new BroadcastMoreModel(repositoryManager);
  }
}
