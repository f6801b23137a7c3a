/*
 * Creates CourseModel instances by calling the constructor with the repository manager from its
 * provider, then setting Gson and Application through CourseModel_MembersInjector. No instance is
 * kept, so every get() returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CourseModel_Factory implements Factory<CourseModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CourseModel get() {
    // The constructor runs first, since the static setters need an instance to write into.
    CourseModel instance = newInstance(repositoryManagerProvider.get());
    CourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Static creator that only keeps references to the providers.
   */
  public static CourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bare construction; the injected fields stay null until they are set.
   */
  public static CourseModel newInstance(IRepositoryManager repositoryManager) {
    return new CourseModel(repositoryManager);
  }
}
