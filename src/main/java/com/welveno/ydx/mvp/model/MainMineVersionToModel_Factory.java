/*
 * Builds MainMineVersionToModel instances. get first runs the constructor with the repository
 * manager, then sets the Gson and Application fields through the static setters on
 * MainMineVersionToModel_MembersInjector. Each get call reads all three providers again and
 * returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMineVersionToModel_Factory implements Factory<MainMineVersionToModel> {
  /**
   * Feeds the constructor argument; the other two providers feed field injection.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainMineVersionToModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public MainMineVersionToModel get() {
    // Construction must come first because the field setters need the instance that newInstance
    // returns.
    MainMineVersionToModel instance = newInstance(repositoryManagerProvider.get());
    MainMineVersionToModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainMineVersionToModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers; none of them is read until get is called.
   */
  public static MainMineVersionToModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainMineVersionToModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs just the constructor, so a model built this way has null Gson and Application until they
   * are injected.
   */
  public static MainMineVersionToModel newInstance(IRepositoryManager repositoryManager) {
    return new MainMineVersionToModel(repositoryManager);
  }
}
