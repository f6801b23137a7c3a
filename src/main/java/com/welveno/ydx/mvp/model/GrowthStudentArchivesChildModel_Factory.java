/*
 * Creates GrowthStudentArchivesChildModel objects. get builds the model from the repository
 * manager provider and then sets its mGson and mApplication fields through
 * GrowthStudentArchivesChildModel_MembersInjector. The factory holds only providers and asks them
 * again on every call, so each get returns a different model. The create and newInstance methods
 * let callers build the factory or a bare model without going through get.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A {@link Factory} for {@link GrowthStudentArchivesChildModel}.
 */
@SuppressWarnings("All")
public final class GrowthStudentArchivesChildModel_Factory implements Factory<GrowthStudentArchivesChildModel> {
  /**
   * Supplies the single constructor argument; the other two providers serve field injection only.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthStudentArchivesChildModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GrowthStudentArchivesChildModel get() {
    // Construction has to come before field injection, because the setters write into the object
    // returned here.
    GrowthStudentArchivesChildModel instance = newInstance(repositoryManagerProvider.get());
    GrowthStudentArchivesChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GrowthStudentArchivesChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Nothing is resolved at this point; the providers are used for the first time when get is
   * called.
   */
  public static GrowthStudentArchivesChildModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GrowthStudentArchivesChildModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the model returned has no Gson or Application set.
   */
  public static GrowthStudentArchivesChildModel newInstance(IRepositoryManager repositoryManager) {
    return new GrowthStudentArchivesChildModel(repositoryManager);
  }
}
