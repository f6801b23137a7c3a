/*
 * Creates ArtTeacherTestModel instances in two steps. newInstance passes the repository manager to
 * the constructor, then get() sets Gson and Application via ArtTeacherTestModel_MembersInjector.
 * The providers are stored once and queried on every get(), which returns a new model each time.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtTeacherTestModel_Factory implements Factory<ArtTeacherTestModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtTeacherTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Wraps the providers without resolving them; nothing is fetched until get() is called.
   */
  public static ArtTeacherTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtTeacherTestModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  public static ArtTeacherTestModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtTeacherTestModel(repositoryManager);
  }

  @Override
  public ArtTeacherTestModel get() {
    // Until the two setter calls below have run, the new instance has null mGson and mApplication.
    ArtTeacherTestModel instance = newInstance(repositoryManagerProvider.get());
    ArtTeacherTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ArtTeacherTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
