/*
 * Supplies ChatModel instances: get() constructs one from the repository manager provider, then
 * assigns Gson and Application using ChatModel_MembersInjector's static setters. Nothing is
 * memoized, so two get() calls give two models.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ChatModel get() {
    // Field injection needs the object to exist, so construction comes first.
    ChatModel instance = newInstance(repositoryManagerProvider.get());
    // Gson is set before Application; neither setter reads the other field.
    ChatModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ChatModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Wraps the three providers; values are fetched only when get() runs.
   */
  public static ChatModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static ChatModel newInstance(IRepositoryManager repositoryManager) {
    return new ChatModel(repositoryManager);
  }
}
