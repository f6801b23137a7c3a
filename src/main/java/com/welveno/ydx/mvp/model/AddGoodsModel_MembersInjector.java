/*
 * Sets the Gson and Application fields of an AddGoodsModel that already exists, using providers
 * given at construction. injectMembers calls the two static setters in order, Gson first.
 * AddGoodsModel_Factory uses the same setters right after constructing a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AddGoodsModel_MembersInjector implements MembersInjector<AddGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddGoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read on every call. Injecting the same model twice replaces both fields with
   * whatever the providers return the second time.
   */
  @Override
  public void injectMembers(AddGoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddGoodsModel.mGson")
  public static void injectMGson(AddGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.AddGoodsModel.mApplication")
  public static void injectMApplication(AddGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
