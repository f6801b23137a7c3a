/*
 * Assembles ArtStudentTestModel objects. newInstance runs the constructor with the repository
 * manager, and get() follows it with the two ArtStudentTestModel_MembersInjector setters for Gson
 * and Application. This class stores only providers, so every get() builds and injects a separate
 * model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArtStudentTestModel_Factory implements Factory<ArtStudentTestModel> {
  /**
   * All three providers are assigned once in the constructor and read on each get(); none is
   * checked for null here.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtStudentTestModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static ArtStudentTestModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ArtStudentTestModel_Factory(repositoryManagerProvider, mGsonProvider,
        mApplicationProvider);
  }

  public static ArtStudentTestModel newInstance(IRepositoryManager repositoryManager) {
    return new ArtStudentTestModel(repositoryManager);
  }

  @Override
  public ArtStudentTestModel get() {
    ArtStudentTestModel instance = newInstance(repositoryManagerProvider.get());
    ArtStudentTestModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    // Runs last, after Gson. Once it returns, the model has all three dependencies.
    ArtStudentTestModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }
}
