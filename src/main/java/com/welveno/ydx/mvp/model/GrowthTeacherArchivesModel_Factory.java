/*
 * Creates GrowthTeacherArchivesModel objects. get builds the model from the repository manager and
 * then sets mGson and mApplication through GrowthTeacherArchivesModel_MembersInjector. The
 * providers are queried on every get and nothing is cached, so each call produces a new model.
 * newInstance offers construction without field injection.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GrowthTeacherArchivesModel}.
 */
@SuppressWarnings("All")
public final class GrowthTeacherArchivesModel_Factory implements Factory<GrowthTeacherArchivesModel> {
  /**
   * Feeds the constructor; the other two providers are used only for the field setters that run
   * after it.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthTeacherArchivesModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GrowthTeacherArchivesModel get() {
    // Both fields are written only after this constructor returns, because the setters need a
    // finished instance.
    GrowthTeacherArchivesModel instance = newInstance(repositoryManagerProvider.get());
    GrowthTeacherArchivesModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GrowthTeacherArchivesModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only keeps the providers; resolving them is left to get.
   */
  public static GrowthTeacherArchivesModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GrowthTeacherArchivesModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field setter runs here, so the model returned has mGson and mApplication unset.
   */
  public static GrowthTeacherArchivesModel newInstance(IRepositoryManager repositoryManager) {
    return new GrowthTeacherArchivesModel(repositoryManager);
  }
}
