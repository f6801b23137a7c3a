/*
 * Injects Gson and Application into an ArtLifeModel after it is built. Values come either from the
 * providers kept here, through injectMembers, or from explicit values passed to the static
 * setters, which ArtLifeModel_Factory calls.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtLifeModel_MembersInjector implements MembersInjector<ArtLifeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtLifeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtLifeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtLifeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The annotation names the exact field written. The direct assignment relies on that field being
   * reachable from this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtLifeModel.mApplication")
  public static void injectMApplication(ArtLifeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtLifeModel.mGson")
  public static void injectMGson(ArtLifeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ArtLifeModel instance) {
    // Each call resolves both providers again, so repeated injection overwrites the earlier
    // values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
