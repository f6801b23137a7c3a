/*
 * Builds GaoerfuModel objects for Dagger. The three providers are only stored when the factory is
 * made. Each get call then asks them for values, creates a new model through the constructor that
 * takes the repository manager, and fills mGson and mApplication through the static setters of
 * GaoerfuModel_MembersInjector. Every call returns a separate instance.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GaoerfuModel}.
 */
@SuppressWarnings("All")
public final class GaoerfuModel_Factory implements Factory<GaoerfuModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GaoerfuModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GaoerfuModel get() {
    // The constructor has to run first, because the field setters need an existing object; both
    // fields are written before the instance is returned.
    GaoerfuModel instance = newInstance(repositoryManagerProvider.get());
    GaoerfuModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GaoerfuModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers, so no dependency is looked up until get is called.
   */
  public static GaoerfuModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GaoerfuModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This path passes the repository manager to the constructor and nothing else, so mGson and
   * mApplication are not set here; get adds them afterwards.
   */
  public static GaoerfuModel newInstance(IRepositoryManager repositoryManager) {
    return new GaoerfuModel(repositoryManager);
  }
}
