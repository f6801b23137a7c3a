/*
 * Creates GrowthStudentArchivesModel objects. get passes the repository manager to the constructor
 * and then writes mGson and mApplication through GrowthStudentArchivesModel_MembersInjector.
 * Instances are not cached: the providers are queried and a new model is built on every call.
 * create wraps a set of providers, and newInstance builds a model without field injection.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GrowthStudentArchivesModel}.
 */
@SuppressWarnings("All")
public final class GrowthStudentArchivesModel_Factory implements Factory<GrowthStudentArchivesModel> {
  /**
   * Holds the only value given to the model's constructor; the Gson and Application providers are
   * used for field injection afterwards.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthStudentArchivesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GrowthStudentArchivesModel get() {
    // Field injection cannot start until this object exists, which is why construction comes
    // first.
    GrowthStudentArchivesModel instance = newInstance(repositoryManagerProvider.get());
    GrowthStudentArchivesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GrowthStudentArchivesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Stores the providers without calling them, so a missing binding shows up only when get runs.
   */
  public static GrowthStudentArchivesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GrowthStudentArchivesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose two injected fields are still unset, since no setter runs on this path.
   */
  public static GrowthStudentArchivesModel newInstance(IRepositoryManager repositoryManager) {
    return new GrowthStudentArchivesModel(repositoryManager);
  }
}
