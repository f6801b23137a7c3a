/*
 * Builds GoodsControlModel objects. get first calls the constructor with the repository manager
 * and then writes the Gson and Application into the new model through
 * GoodsControlModel_MembersInjector. The factory keeps only the three providers; it does not cache
 * values or instances, so each get returns a new model. Any scoping to one activity has to happen
 * outside this class.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GoodsControlModel}.
 */
@SuppressWarnings("All")
public final class GoodsControlModel_Factory implements Factory<GoodsControlModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsControlModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsControlModel get() {
    // Constructor first, field setters second; the setters cannot run without an instance, and the
    // model returned always has both fields written.
    GoodsControlModel instance = newInstance(repositoryManagerProvider.get());
    GoodsControlModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsControlModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; a provider that cannot supply its value fails when get is called,
   * not here.
   */
  public static GoodsControlModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsControlModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a bare model without field injection, so mGson and mApplication are left unset on the
   * result.
   */
  public static GoodsControlModel newInstance(IRepositoryManager repositoryManager) {
    return new GoodsControlModel(repositoryManager);
  }
}
