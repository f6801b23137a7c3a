/*
 * Writes mGson and mApplication into a GoodsControlModel that already exists. The instance method
 * gets both values from its providers. GoodsControlModel_Factory uses the static setters directly
 * with values it has already obtained.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("All")
public final class GoodsControlModel_MembersInjector implements MembersInjector<GoodsControlModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsControlModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsControlModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsControlModel_MembersInjector(mGsonProvider,
        mApplicationProvider);
  }

  /**
   * Gson is written before Application; the two writes do not depend on each other, and each call
   * asks both providers again.
   */
  @Override
  public void injectMembers(GoodsControlModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly, with no null check and no copy; the model then holds the same Gson
   * reference the caller passed in.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GoodsControlModel.mGson")
  public static void injectMGson(GoodsControlModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Also called by GoodsControlModel_Factory right after construction; a later call replaces the
   * reference.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.GoodsControlModel.mApplication")
  public static void injectMApplication(GoodsControlModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
