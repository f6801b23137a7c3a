/*
 * Fills TeacherAccountModel's two injected fields on an instance that has already been built.
 * injectMembers reads Gson, then Application, from its providers and passes each to a static
 * setter. TeacherAccountModel_Factory.get() calls those same setters itself.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import com.google.gson.Gson;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class TeacherAccountModel_MembersInjector implements MembersInjector<TeacherAccountModel> {
    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TeacherAccountModel_MembersInjector(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    public static MembersInjector<TeacherAccountModel> create(
            Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new TeacherAccountModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }

    @Override
    public void injectMembers(TeacherAccountModel instance) {
        injectMGson(instance, mGsonProvider.get());
        injectMApplication(instance, mApplicationProvider.get());
    }

    /**
     * Writes the package-private field without reflection, which requires this class to be in the
     * model's package. The annotation records the field's full name.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TeacherAccountModel.mGson")
    public static void injectMGson(TeacherAccountModel instance, Gson mGson) {
        instance.mGson = mGson;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.model.TeacherAccountModel.mApplication")
    public static void injectMApplication(TeacherAccountModel instance, Application mApplication) {
        instance.mApplication = mApplication;
    }
}
