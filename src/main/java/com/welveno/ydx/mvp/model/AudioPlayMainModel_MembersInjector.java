/*
 * Sets mGson and mApplication on an AudioPlayMainModel that already exists. injectMembers draws
 * one value from each provider and passes it to the matching static setter.
 * AudioPlayMainModel_Factory calls those same setters right after construction, so both paths fill
 * the fields identically.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AudioPlayMainModel_MembersInjector implements MembersInjector<AudioPlayMainModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AudioPlayMainModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AudioPlayMainModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AudioPlayMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AudioPlayMainModel instance) {
    // Gson is written first, then Application; a new value is taken from each provider on every
    // call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AudioPlayMainModel.mGson")
  public static void injectMGson(AudioPlayMainModel instance, Gson mGson) {
    // This is a plain field assignment with no null check, so whatever value is passed, including
    // null, is stored.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AudioPlayMainModel.mApplication")
  public static void injectMApplication(AudioPlayMainModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
