/*
 * Builds MainBallModel instances. get first constructs the model with the repository manager, then
 * fills its Gson and Application fields through the static setters in
 * MainBallModel_MembersInjector. The three providers are stored at construction and asked again on
 * every get.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainBallModel_Factory implements Factory<MainBallModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainBallModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Constructor injection comes first and field injection second, so the model's constructor
   * cannot rely on mGson or mApplication.
   */
  @Override
  public MainBallModel get() {
    MainBallModel instance = newInstance(repositoryManagerProvider.get());
    MainBallModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainBallModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only wraps the providers it is given; nothing is resolved until get is called.
   */
  public static MainBallModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainBallModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its injected fields remain null until
   * the setters are applied.
   */
  public static MainBallModel newInstance(IRepositoryManager repositoryManager) {
    return new MainBallModel(repositoryManager);
  }
}
