/*
 * Writes TeacherTestChildModel's Gson and Application fields into an existing instance.
 * injectMembers gets one value per provider and hands it to the matching static setter. The
 * factory uses those setters directly instead of going through injectMembers.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TeacherTestChildModel_MembersInjector implements MembersInjector<TeacherTestChildModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TeacherTestChildModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TeacherTestChildModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TeacherTestChildModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TeacherTestChildModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Assigns the package-private field directly, which is possible only from the model's own
     * package. The annotation carries the full field name.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TeacherTestChildModel.mGson")
    public static void injectMGson(TeacherTestChildModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TeacherTestChildModel.mApplication")
    public static void injectMApplication(TeacherTestChildModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
