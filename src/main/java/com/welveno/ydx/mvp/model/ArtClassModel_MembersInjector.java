/*
 * Fills the two injected fields of an ArtClassModel that already exists. Values come either from
 * the stored providers, via injectMembers, or from caller-supplied values, via the static setters
 * that ArtClassModel_Factory calls after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtClassModel_MembersInjector implements MembersInjector<ArtClassModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtClassModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtClassModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtClassModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtClassModel.mApplication")
  public static void injectMApplication(ArtClassModel instance, Application mApplication) {
    // Writes the field directly, so mApplication must stay non-private and in this package. A null
    // argument is stored as is.
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtClassModel.mGson")
  public static void injectMGson(ArtClassModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ArtClassModel instance) {
    // Gson is set before Application, and each call pulls fresh values from the providers.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
