/*
 * Sets the Gson and Application fields of an existing ArtAppreciateModel from two providers held
 * since construction. injectMembers calls the two static setters in order, Gson first.
 * ArtAppreciateModel_Factory calls the same setters after constructing a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtAppreciateModel_MembersInjector implements MembersInjector<ArtAppreciateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtAppreciateModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtAppreciateModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtAppreciateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read on each call. A second injection overwrites both fields, and a throwing
   * provider stops before the remaining field is set.
   */
  @Override
  public void injectMembers(ArtAppreciateModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the fully qualified field this setter assigns.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtAppreciateModel.mGson")
  public static void injectMGson(ArtAppreciateModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtAppreciateModel.mApplication")
  public static void injectMApplication(ArtAppreciateModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
