/*
 * Dagger Factory for ReportModel. get() constructs the model with the repository manager, then
 * writes mGson and mApplication through ReportModel_MembersInjector's static setters.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportModel_Factory implements Factory<ReportModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ReportModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ReportModel get() {
    // The setters need an existing instance, so construction runs first. Each get() makes a new
    // ReportModel and reads every provider once, caching nothing.
    ReportModel instance = newInstance(repositoryManagerProvider.get());
    ReportModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ReportModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ReportModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // This only keeps the three providers; none is read until get() is called.
    return new ReportModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * This is bare construction without field injection, so both injected fields stay null.
   */
  public static ReportModel newInstance(IRepositoryManager repositoryManager) {
    return new ReportModel(repositoryManager);
  }
}
