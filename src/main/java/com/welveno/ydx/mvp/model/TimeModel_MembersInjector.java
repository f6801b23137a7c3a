/*
 * Injects TimeModel's two fields into an instance that already exists. injectMembers draws Gson
 * and then Application from the held providers and writes each through a static setter.
 * TimeModel_Factory reuses those setters when it builds a model.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TimeModel_MembersInjector implements MembersInjector<TimeModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TimeModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TimeModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TimeModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TimeModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * A direct write to the package-private field, which needs this class to be in the model's
     * package. The annotation names that field.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TimeModel.mGson")
    public static void injectMGson(TimeModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TimeModel.mApplication")
    public static void injectMApplication(TimeModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
