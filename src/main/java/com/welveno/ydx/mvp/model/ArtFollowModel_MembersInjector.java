/*
 * Sets the Gson and Application fields on an ArtFollowModel that already exists. injectMembers
 * reads both stored providers, while the two static setters take values directly;
 * ArtFollowModel_Factory.get() uses the setters right after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtFollowModel_MembersInjector implements MembersInjector<ArtFollowModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtFollowModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtFollowModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtFollowModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Writes the field directly, which depends on mApplication staying package-visible in
   * com.welveno.ydx.mvp.model.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtFollowModel.mApplication")
  public static void injectMApplication(ArtFollowModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  /**
   * Writes mGson the same way the Application setter writes its field. Calling it again replaces
   * the earlier value, and null is accepted.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtFollowModel.mGson")
  public static void injectMGson(ArtFollowModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ArtFollowModel instance) {
    // Order is Gson then Application. Neither setter reads the other field, so the order does not
    // change the result.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
