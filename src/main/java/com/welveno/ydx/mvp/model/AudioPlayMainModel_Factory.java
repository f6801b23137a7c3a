/*
 * Produces AudioPlayMainModel objects. get() builds one through the constructor with the
 * repository manager, then writes mGson and mApplication through the static setters of
 * AudioPlayMainModel_MembersInjector. Each get() call queries all three providers again and
 * returns a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPlayMainModel_Factory implements Factory<AudioPlayMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioPlayMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AudioPlayMainModel get() {
    // Construction has to come before the field setters, which need the instance; until both
    // setters run, mGson and mApplication are null.
    AudioPlayMainModel instance = newInstance(repositoryManagerProvider.get());
    AudioPlayMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioPlayMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AudioPlayMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioPlayMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor, so a model obtained here has no Gson or Application until something
   * injects them.
   */
  public static AudioPlayMainModel newInstance(IRepositoryManager repositoryManager) {
    return new AudioPlayMainModel(repositoryManager);
  }
}
