/*
 * Supplies TeacherTestChildModel instances to Dagger. get() calls newInstance with the repository
 * manager. It then sets Gson and Application through TeacherTestChildModel_MembersInjector's
 * static methods, pulling a new value from each provider every time.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherTestChildModel_Factory implements Factory<TeacherTestChildModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TeacherTestChildModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TeacherTestChildModel get() {
        TeacherTestChildModel instance = newInstance(repositoryManagerProvider.get());
        // Injection comes after construction, so the fields are null while the constructor and
        // super constructor run. Nothing in that constructor should read them.
        TeacherTestChildModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TeacherTestChildModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TeacherTestChildModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TeacherTestChildModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TeacherTestChildModel newInstance(IRepositoryManager repositoryManager) {
        return new TeacherTestChildModel(repositoryManager);
    }
}
