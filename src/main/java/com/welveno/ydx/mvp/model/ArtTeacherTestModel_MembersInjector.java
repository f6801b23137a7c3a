/*
 * Fills the two injectable fields of an ArtTeacherTestModel that already exists, assigning a Gson
 * and an Application taken from the providers given at creation. injectMembers asks each provider
 * for a value and passes it to the matching static setter. Other code can call those setters
 * directly to set one field without going through a provider.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtTeacherTestModel_MembersInjector implements MembersInjector<ArtTeacherTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtTeacherTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtTeacherTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtTeacherTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ArtTeacherTestModel instance) {
    // Gson is written before Application. Each call pulls values from the providers again, so
    // whether instances are shared depends on how those providers are scoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtTeacherTestModel.mGson")
  public static void injectMGson(ArtTeacherTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtTeacherTestModel.mApplication")
  public static void injectMApplication(ArtTeacherTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
