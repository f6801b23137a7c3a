/*
 * Sets the Gson and Application fields of an existing AddressSettingModel from two providers held
 * since construction. injectMembers calls the static setters in order, Gson first.
 * AddressSettingModel_Factory reuses those setters right after constructing a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddressSettingModel_MembersInjector implements MembersInjector<AddressSettingModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSettingModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressSettingModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressSettingModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are queried on every call. Injecting the same model again replaces both fields
   * with the values returned at that time.
   */
  @Override
  public void injectMembers(AddressSettingModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the target field.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddressSettingModel.mGson")
  public static void injectMGson(AddressSettingModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddressSettingModel.mApplication")
  public static void injectMApplication(AddressSettingModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
