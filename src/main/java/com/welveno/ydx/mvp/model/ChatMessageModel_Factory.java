/*
 * Creates ChatMessageModel objects by running the constructor with the provided repository
 * manager, then filling the two injected fields through ChatMessageModel_MembersInjector.
 * Providers are held instead of values, so each get() fetches fresh dependencies and returns a
 * separate model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatMessageModel_Factory implements Factory<ChatMessageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatMessageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatMessageModel get() {
    // Fields are set after construction; until then mGson and mApplication are null.
    ChatMessageModel instance = newInstance(repositoryManagerProvider.get());
    ChatMessageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatMessageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Factory method equivalent to the public constructor.
   */
  public static ChatMessageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatMessageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructor-only path; a model from here still lacks its two fields.
   */
  public static ChatMessageModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatMessageModel(repositoryManager);
  }
}
