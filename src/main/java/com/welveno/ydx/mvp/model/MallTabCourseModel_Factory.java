/*
 * Creates MallTabCourseModel objects. get builds one through newInstance with the repository
 * manager, then assigns Gson and Application through MallTabCourseModel_MembersInjector's static
 * setters. All three providers are read again on each get, and every call returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MallTabCourseModel_Factory implements Factory<MallTabCourseModel> {
  /**
   * Feeds the constructor; the other two providers are consumed only during field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallTabCourseModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MallTabCourseModel get() {
    // The instance has to exist before the two setters can write its fields, so construction is
    // the first step.
    MallTabCourseModel instance = newInstance(repositoryManagerProvider.get());
    MallTabCourseModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MallTabCourseModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MallTabCourseModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without reading them; values are fetched only in get.
    return new MallTabCourseModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls the constructor alone, leaving the Gson and Application fields null until injected.
   */
  public static MallTabCourseModel newInstance(IRepositoryManager repositoryManager) {
    return new MallTabCourseModel(repositoryManager);
  }
}
