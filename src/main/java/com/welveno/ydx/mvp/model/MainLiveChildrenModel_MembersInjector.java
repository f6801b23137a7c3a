/*
 * Injects the Gson and Application fields into an existing MainLiveChildrenModel. The providers
 * are stored at construction. injectMembers reads one value from each, Gson before Application,
 * and passes it to a static setter. Those setters are also called directly by
 * MainLiveChildrenModel_Factory after construction.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class MainLiveChildrenModel_MembersInjector implements MembersInjector<MainLiveChildrenModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainLiveChildrenModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainLiveChildrenModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainLiveChildrenModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call queries both providers anew, so repeated injection may replace the stored objects.
   */
  @Override
  public void injectMembers(MainLiveChildrenModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-private field directly, which ties this class to the model's package.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainLiveChildrenModel.mGson")
  public static void injectMGson(MainLiveChildrenModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Same direct write for mApplication; a null from the provider is stored without a check.
   */
  @InjectedFieldSignature("com.welveno.ydx.mvp.model.MainLiveChildrenModel.mApplication")
  public static void injectMApplication(MainLiveChildrenModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
