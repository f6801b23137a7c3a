/*
 * Sets the package-visible Gson and Application fields of an ArtShowModel that has already been
 * constructed. ArtShowModel_Factory uses the static setters with values it has already resolved,
 * while injectMembers resolves both values from the providers held here.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtShowModel_MembersInjector implements MembersInjector<ArtShowModel> {
  /**
   * Kept for injectMembers only; the static setters do not use these providers.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtShowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtShowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtShowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtShowModel.mApplication")
  public static void injectMApplication(ArtShowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtShowModel.mGson")
  public static void injectMGson(ArtShowModel instance, Gson mGson) {
    // Plain assignment with no null check; a later call replaces the previous Gson.
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ArtShowModel instance) {
    // Both providers are read on each call, and Gson is injected before Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
