/*
 * Builds TryoutViewLiveOverModel instances for Dagger. get() creates the model through newInstance
 * with the repository manager. It then applies TryoutViewLiveOverModel_MembersInjector's static
 * setters for Gson and Application, taking a new value from each provider per call.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TryoutViewLiveOverModel_Factory implements Factory<TryoutViewLiveOverModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public TryoutViewLiveOverModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public TryoutViewLiveOverModel get() {
        TryoutViewLiveOverModel instance = newInstance(repositoryManagerProvider.get());
        // Field values are assigned only after construction finishes, so the constructor must not
        // read mGson or mApplication. Both are still null at that point.
        TryoutViewLiveOverModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        TryoutViewLiveOverModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static TryoutViewLiveOverModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new TryoutViewLiveOverModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static TryoutViewLiveOverModel newInstance(IRepositoryManager repositoryManager) {
        return new TryoutViewLiveOverModel(repositoryManager);
    }
}
