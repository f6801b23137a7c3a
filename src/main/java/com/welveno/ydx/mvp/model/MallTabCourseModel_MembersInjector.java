/*
 * Injects fields into a MallTabCourseModel that is already constructed. injectMembers takes one
 * value from each provider and hands it to the matching static setter; MallTabCourseModel_Factory
 * calls those setters itself right after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MallTabCourseModel_MembersInjector implements MembersInjector<MallTabCourseModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MallTabCourseModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MallTabCourseModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MallTabCourseModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MallTabCourseModel instance) {
    // Gson is injected first, then Application; each provider is read once per call.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Holds the full name of the written field; the direct assignment works because the field is
   * package-private in this package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MallTabCourseModel.mGson")
  public static void injectMGson(MallTabCourseModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MallTabCourseModel.mApplication")
  public static void injectMApplication(MallTabCourseModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
