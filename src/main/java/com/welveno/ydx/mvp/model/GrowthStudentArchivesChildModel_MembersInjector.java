/*
 * Injects the Gson and Application fields of an existing GrowthStudentArchivesChildModel.
 * injectMembers pulls both values from its providers and passes them to the static setters. The
 * factory calls the same setters after it constructs a model, so the fields are set the same way
 * on both paths.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GrowthStudentArchivesChildModel_MembersInjector implements MembersInjector<GrowthStudentArchivesChildModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthStudentArchivesChildModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GrowthStudentArchivesChildModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GrowthStudentArchivesChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call asks both providers again, so repeated injection overwrites whatever the fields held
   * before.
   */
  @Override
  public void injectMembers(GrowthStudentArchivesChildModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the given Gson into the model's field directly and does not reject null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthStudentArchivesChildModel.mGson")
  public static void injectMGson(GrowthStudentArchivesChildModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Reaching the field directly means it must be visible from this package; the annotation gives
   * its fully qualified name.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthStudentArchivesChildModel.mApplication")
  public static void injectMApplication(GrowthStudentArchivesChildModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
