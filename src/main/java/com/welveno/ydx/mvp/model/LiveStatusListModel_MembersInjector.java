/*
 * Fills the two injectable fields of a LiveStatusListModel, its Gson and its Application, once the
 * object already exists. The providers are stored at construction. Each injectMembers call asks
 * both providers for a value, Gson first and then Application, and hands each value to a static
 * setter that writes the field directly.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveStatusListModel_MembersInjector implements MembersInjector<LiveStatusListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LiveStatusListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LiveStatusListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LiveStatusListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Calls each provider's get once per call, so injecting the same instance twice may store
   * different objects if the providers return new ones.
   */
  @Override
  public void injectMembers(LiveStatusListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter method, so the target field has to
   * stay non-private and in this package for the write to compile.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.LiveStatusListModel.mGson")
  public static void injectMGson(LiveStatusListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.LiveStatusListModel.mApplication")
  public static void injectMApplication(LiveStatusListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
