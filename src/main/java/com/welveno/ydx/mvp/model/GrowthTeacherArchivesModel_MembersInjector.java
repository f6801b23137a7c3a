/*
 * Writes the Gson and Application fields of an existing GrowthTeacherArchivesModel. injectMembers
 * takes fresh values from the two providers on each call. GrowthTeacherArchivesModel_Factory calls
 * the same static setters after construction, so fields are assigned in one way only.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GrowthTeacherArchivesModel_MembersInjector implements MembersInjector<GrowthTeacherArchivesModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GrowthTeacherArchivesModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GrowthTeacherArchivesModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GrowthTeacherArchivesModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Asks both providers again on every call, so injecting twice overwrites the earlier values.
   */
  @Override
  public void injectMembers(GrowthTeacherArchivesModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Direct assignment with no null check; null is stored as given.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthTeacherArchivesModel.mGson")
  public static void injectMGson(GrowthTeacherArchivesModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Requires the field to be visible from this package; the annotation records its full name.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GrowthTeacherArchivesModel.mApplication")
  public static void injectMApplication(GrowthTeacherArchivesModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
