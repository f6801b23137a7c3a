/*
 * Injects Gson and Application into an already built PlayViewOverModel. injectMembers pulls one
 * value from each stored provider, while the static setters take the values directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class PlayViewOverModel_MembersInjector implements MembersInjector<PlayViewOverModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlayViewOverModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlayViewOverModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlayViewOverModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlayViewOverModel instance) {
    // The order is mGson, then mApplication. If the first provider throws, mApplication is left
    // unset.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.PlayViewOverModel.mGson")
  public static void injectMGson(PlayViewOverModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.PlayViewOverModel.mApplication")
  public static void injectMApplication(PlayViewOverModel instance, Application mApplication) {
    // This is a plain assignment into a package-access field, which is why the injector lives in
    // the model's package. Passing null simply stores null.
    instance.mApplication = mApplication;
  }
}
