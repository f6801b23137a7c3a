/*
 * Fills the two injected fields of an already built MySubscribeModel, its Gson and its
 * Application, from providers stored when the injector is created. Dagger uses it through
 * injectMembers, while the static setters let other code set one field at a time on an instance it
 * constructed itself.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MySubscribeModel_MembersInjector implements MembersInjector<MySubscribeModel> {
  /**
   * Queried anew on every injectMembers call, so whether instances share one Gson depends on how
   * this provider is bound.
   */
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MySubscribeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MySubscribeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MySubscribeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Sets Gson first and Application second; both setters run, so a provider that throws leaves the
   * instance partly injected.
   */
  @Override
  public void injectMembers(MySubscribeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MySubscribeModel.mGson")
  public static void injectMGson(MySubscribeModel instance, Gson mGson) {
    // Writes the field directly, which compiles only because the field is not private and this
    // class sits in the same package.
    instance.mGson = mGson;
  }

  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MySubscribeModel.mApplication")
  public static void injectMApplication(MySubscribeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
