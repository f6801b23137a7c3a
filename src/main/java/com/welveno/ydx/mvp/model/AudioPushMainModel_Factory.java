/*
 * Produces AudioPushMainModel objects. get() calls the constructor with the repository manager,
 * then assigns mGson and mApplication through the static setters of
 * AudioPushMainModel_MembersInjector. Every get() call asks the three providers again and hands
 * back a new model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AudioPushMainModel_Factory implements Factory<AudioPushMainModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioPushMainModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AudioPushMainModel get() {
    // The instance must exist before its fields can be set; between these steps both injected
    // fields are still null.
    AudioPushMainModel instance = newInstance(repositoryManagerProvider.get());
    AudioPushMainModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AudioPushMainModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AudioPushMainModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AudioPushMainModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so the returned model lacks Gson and Application until
   * something injects them.
   */
  public static AudioPushMainModel newInstance(IRepositoryManager repositoryManager) {
    return new AudioPushMainModel(repositoryManager);
  }
}
