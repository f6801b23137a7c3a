/*
 * Sets mGson and mApplication on an AudioPushMainModel that already exists. injectMembers takes
 * one value from each provider and passes it to the matching static setter.
 * AudioPushMainModel_Factory uses the same setters after construction, so both paths write the
 * fields the same way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPushMainModel_MembersInjector implements MembersInjector<AudioPushMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioPushMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioPushMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AudioPushMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AudioPushMainModel instance) {
    // Gson is assigned before Application; each call pulls a value from each provider again.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AudioPushMainModel.mGson")
  public static void injectMGson(AudioPushMainModel instance, Gson mGson) {
    // This is a direct field write with no null check, so a null argument leaves the field null.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AudioPushMainModel.mApplication")
  public static void injectMApplication(AudioPushMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
