/*
 * Sets the fields of a GaoerfuModel that already exists. injectMembers gets a Gson and an
 * Application from the two providers and writes them into mGson and mApplication. The static
 * setters are also called directly by GaoerfuModel_Factory, so both ways of building a model write
 * the fields the same way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GaoerfuModel_MembersInjector implements MembersInjector<GaoerfuModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GaoerfuModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GaoerfuModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GaoerfuModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried again on each call, so injecting the same model twice replaces both
   * fields with whatever the providers return at that moment.
   */
  @Override
  public void injectMembers(GaoerfuModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A plain field assignment with no null check, which only works because the field can be reached
   * from this package; the annotation names the target field in full.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GaoerfuModel.mGson")
  public static void injectMGson(GaoerfuModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GaoerfuModel.mApplication")
  public static void injectMApplication(GaoerfuModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
