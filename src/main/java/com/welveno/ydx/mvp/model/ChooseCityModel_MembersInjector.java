/*
 * Injects mGson and mApplication into an existing ChooseCityModel. ChooseCityModel_Factory uses
 * its static setters after construction, and injectMembers wraps the same setters with one
 * provider lookup each.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ChooseCityModel_MembersInjector implements MembersInjector<ChooseCityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChooseCityModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChooseCityModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ChooseCityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ChooseCityModel instance) {
    // Both provider lookups happen on every call, so repeated injection replaces earlier values.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written from the same package, which is needed because the field is not public.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChooseCityModel.mGson")
  public static void injectMGson(ChooseCityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation string identifies the target field for this setter.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ChooseCityModel.mApplication")
  public static void injectMApplication(ChooseCityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
