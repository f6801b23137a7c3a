/*
 * Sets the two injected fields of a ChatModel. injectMembers feeds one value from each provider
 * into the static setters, and ChatModel_Factory reuses those setters right after calling the
 * constructor.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatModel_MembersInjector implements MembersInjector<ChatModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatModel instance) {
    // Calling this again replaces both fields with fresh provider values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct write into the package-private field.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChatModel.mGson")
  public static void injectMGson(ChatModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation records which field this setter assigns.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChatModel.mApplication")
  public static void injectMApplication(ChatModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
