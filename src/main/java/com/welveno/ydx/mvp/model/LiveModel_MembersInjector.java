/*
 * Writes the Gson and Application dependencies into a LiveModel that already exists. The instance
 * method reads both providers. The static setters are shared with LiveModel_Factory, so both paths
 * assign the same two package-private fields.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LiveModel_MembersInjector implements MembersInjector<LiveModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LiveModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LiveModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Each call asks both providers for new values and overwrites whatever the fields held,
     * including the nulls left by onDestroy.
     */
    @Override
    public void injectMembers(LiveModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LiveModel.mGson")
    public static void injectMGson(LiveModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * A plain assignment with no null check, so a null from the provider is stored as null.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LiveModel.mApplication")
    public static void injectMApplication(LiveModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
