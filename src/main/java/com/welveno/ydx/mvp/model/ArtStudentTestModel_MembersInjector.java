/*
 * Injects Gson and Application into an existing ArtStudentTestModel. The static setters assign the
 * package-visible fields directly and are called by ArtStudentTestModel_Factory. injectMembers
 * instead pulls both values from the providers given at creation.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ArtStudentTestModel_MembersInjector implements MembersInjector<ArtStudentTestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ArtStudentTestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ArtStudentTestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ArtStudentTestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The annotation records which field this setter writes. The assignment works only while
   * mApplication is reachable from this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtStudentTestModel.mApplication")
  public static void injectMApplication(ArtStudentTestModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.ArtStudentTestModel.mGson")
  public static void injectMGson(ArtStudentTestModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @Override
  public void injectMembers(ArtStudentTestModel instance) {
    // A second call pulls new values from the providers and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }
}
