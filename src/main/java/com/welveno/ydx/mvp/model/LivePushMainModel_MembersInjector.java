/*
 * Injects Gson and Application into a LivePushMainModel that is already constructed. The instance
 * method fetches values from its two providers and passes them to the static setters.
 * LivePushMainModel_Factory also calls those setters, so the same two package-private fields are
 * written either way.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class LivePushMainModel_MembersInjector implements MembersInjector<LivePushMainModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LivePushMainModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<LivePushMainModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LivePushMainModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    /**
     * Repeated calls overwrite the fields with fresh provider values, including after onDestroy
     * has set them to null.
     */
    @Override
    public void injectMembers(LivePushMainModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LivePushMainModel.mGson")
    public static void injectMGson(LivePushMainModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    /**
     * There is no null check, so whatever the provider returns is stored. Being in the same
     * package is what allows this class to write the non-public field.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.LivePushMainModel.mApplication")
    public static void injectMApplication(LivePushMainModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
