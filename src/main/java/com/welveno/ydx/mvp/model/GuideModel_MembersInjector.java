/*
 * Sets the fields of an existing GuideModel. injectMembers asks its two providers for a Gson and
 * an Application and passes them to the static setters. GuideModel_Factory calls those setters
 * directly after it builds a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;


import com.google.gson.Gson;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GuideModel_MembersInjector implements MembersInjector<GuideModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GuideModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GuideModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GuideModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Repeated calls ask the providers again and overwrite both fields.
   */
  @Override
  public void injectMembers(GuideModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the reference directly with no null check; the annotation names the field in full.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GuideModel.mGson")
  public static void injectMGson(GuideModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Like the Gson setter, this stores whatever value is passed in, including null.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GuideModel.mApplication")
  public static void injectMApplication(GuideModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
