/*
 * Creates TeacherAccountModel instances for Dagger. get() first constructs the model with the
 * repository manager via newInstance. It then writes Gson and Application into it with
 * TeacherAccountModel_MembersInjector's static setters. Each call asks every provider again for a
 * value.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherAccountModel_Factory implements Factory<TeacherAccountModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TeacherAccountModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TeacherAccountModel get() {
        TeacherAccountModel instance = newInstance(repositoryManagerProvider.get());
        // The fields are set only after the object exists, so the constructor never sees them. Do
        // not use mGson or mApplication there.
        TeacherAccountModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TeacherAccountModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TeacherAccountModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TeacherAccountModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TeacherAccountModel newInstance(IRepositoryManager repositoryManager) {
        return new TeacherAccountModel(repositoryManager);
    }
}
