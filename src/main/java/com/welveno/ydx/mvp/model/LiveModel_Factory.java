/*
 * Supplies LiveModel objects to Dagger. It calls the repository-manager constructor, then sets
 * Gson and Application through the static setters of LiveModel_MembersInjector. The three
 * providers are stored as given and queried on every get(). Each get() returns a new model, so any
 * sharing within a fragment has to be applied outside this class.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public LiveModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public LiveModel get() {
        // The instance must exist before its fields can be set, so construction comes before both
        // setter calls.
        LiveModel instance = newInstance(repositoryManagerProvider.get());
        LiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        LiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    /**
     * Only wraps the three providers; none of them is called until get() runs.
     */
    public static LiveModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new LiveModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static LiveModel newInstance(IRepositoryManager repositoryManager) {
        return new LiveModel(repositoryManager);
    }
}
