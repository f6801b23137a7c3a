/*
 * Sets mGson and mApplication on an ArtTestLoginModel that already exists. injectMembers draws one
 * value from each provider and hands it to the matching static setter. ArtTestLoginModel_Factory
 * calls the same setters directly after construction, so both paths write the fields the same way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtTestLoginModel_MembersInjector implements MembersInjector<ArtTestLoginModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtTestLoginModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtTestLoginModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtTestLoginModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArtTestLoginModel instance) {
    // Gson is written first, then Application; neither write depends on the other.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtTestLoginModel.mGson")
  public static void injectMGson(ArtTestLoginModel instance, Gson mGson) {
    // This is a plain field assignment with no null check, so a null Gson passed here is stored as
    // is.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtTestLoginModel.mApplication")
  public static void injectMApplication(ArtTestLoginModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
