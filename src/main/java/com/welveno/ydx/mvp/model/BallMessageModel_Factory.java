/*
 * Creates a BallMessageModel by passing the repository manager to its constructor and then setting
 * Gson and Application through the members injector. get() calls all three providers every time
 * and always returns a newly constructed model. The static create method wraps providers in a
 * factory, while newInstance builds a model with no injected fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BallMessageModel_Factory implements Factory<BallMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Providers are stored unread, so building the factory triggers no dependency creation.
   */
  public BallMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BallMessageModel get() {
    BallMessageModel instance =
        newInstance(repositoryManagerProvider.get());
    // These setters run after the constructor, so the model's constructor never sees Gson or
    // Application.
    BallMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BallMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BallMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BallMessageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model still has both injected fields unset until someone calls the setters.
   */
  public static BallMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new BallMessageModel(repositoryManager);
  }
}
