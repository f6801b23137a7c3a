/*
 * Fills the Gson and Application fields of an existing GrowthStudentArchivesModel. injectMembers
 * pulls fresh values from its providers on each call. The static setters are shared with
 * GrowthStudentArchivesModel_Factory, which calls them after it constructs a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GrowthStudentArchivesModel_MembersInjector implements MembersInjector<GrowthStudentArchivesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthStudentArchivesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GrowthStudentArchivesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GrowthStudentArchivesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Gson goes in before Application; neither write depends on the other, and calling this again
   * replaces both values.
   */
  @Override
  public void injectMembers(GrowthStudentArchivesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * A direct assignment with no null check, so whatever the caller passes, null included, ends up
   * in the field.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthStudentArchivesModel.mGson")
  public static void injectMGson(GrowthStudentArchivesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The annotation names the target field in full; a later call overwrites the earlier value.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthStudentArchivesModel.mApplication")
  public static void injectMApplication(GrowthStudentArchivesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
