/*
 * Writes the Gson and Application fields of an existing CourseModel. CourseModel_Factory calls the
 * static setters directly after construction, while injectMembers obtains one value per provider
 * and passes it to those same setters.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CourseModel_MembersInjector implements MembersInjector<CourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CourseModel_MembersInjector(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CourseModel> create(
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CourseModel instance) {
    // Every call pulls new values and overwrites both fields.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Annotation naming the field written below.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CourseModel.mGson")
  public static void injectMGson(CourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment; whatever value arrives, null included, is stored.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.CourseModel.mApplication")
  public static void injectMApplication(CourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
