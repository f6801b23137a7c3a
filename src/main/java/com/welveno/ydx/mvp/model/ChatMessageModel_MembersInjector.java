/*
 * Fills mGson and mApplication on an existing ChatMessageModel. injectMembers draws one value from
 * each provider and delegates to two static setters, and ChatMessageModel_Factory calls those same
 * setters after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChatMessageModel_MembersInjector implements MembersInjector<ChatMessageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChatMessageModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChatMessageModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChatMessageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChatMessageModel instance) {
    // Each injection draws new values from the providers and overwrites whatever the fields held.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation string names the field that the assignment below writes.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChatMessageModel.mGson")
  public static void injectMGson(ChatMessageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Stores the given Application as is, without a null check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChatMessageModel.mApplication")
  public static void injectMApplication(ChatMessageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
