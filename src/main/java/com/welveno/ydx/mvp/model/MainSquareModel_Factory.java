/*
 * Builds MainSquareModel instances. get passes the repository manager to newInstance, then sets
 * Gson and Application through MainSquareModel_MembersInjector's static setters. Each invocation
 * of get reads every provider again and returns a separate model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainSquareModel_Factory implements Factory<MainSquareModel> {
  /**
   * The only provider the constructor needs; the Gson and Application providers feed the field
   * setters.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainSquareModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainSquareModel get() {
    // Construction comes first because both setters assign fields on the instance created here.
    MainSquareModel instance = newInstance(repositoryManagerProvider.get());
    MainSquareModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainSquareModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainSquareModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Just records the providers; no value is fetched until get is called.
    return new MainSquareModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so Gson and Application stay null until injected.
   */
  public static MainSquareModel newInstance(IRepositoryManager repositoryManager) {
    return new MainSquareModel(repositoryManager);
  }
}
