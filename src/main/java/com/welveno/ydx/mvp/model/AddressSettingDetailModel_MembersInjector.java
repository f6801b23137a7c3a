/*
 * Assigns the Gson and Application fields of an existing AddressSettingDetailModel from two
 * providers held since construction. injectMembers runs the two static setters in a fixed order,
 * Gson first. AddressSettingDetailModel_Factory calls the same setters after constructing a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddressSettingDetailModel_MembersInjector implements MembersInjector<AddressSettingDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressSettingDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressSettingDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressSettingDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call fetches fresh values from the providers. Re-injecting a model overwrites both
   * fields, and a provider that throws leaves the remaining field unchanged.
   */
  @Override
  public void injectMembers(AddressSettingDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The annotation names the exact field, by fully qualified name, that this setter writes.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddressSettingDetailModel.mGson")
  public static void injectMGson(AddressSettingDetailModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddressSettingDetailModel.mApplication")
  public static void injectMApplication(AddressSettingDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
