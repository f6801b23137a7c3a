/*
 * Builds WXLoginModel instances for Dagger. get() constructs the model with the repository manager
 * through newInstance. It then sets Gson and Application through WXLoginModel_MembersInjector's
 * static setters, asking each provider for a value on every call.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WXLoginModel_Factory implements Factory<WXLoginModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    public WXLoginModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public WXLoginModel get() {
        WXLoginModel instance = newInstance(repositoryManagerProvider.get());
        // Injection follows construction, so the model's constructor runs before these fields hold
        // anything. Nothing there may rely on them.
        WXLoginModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        WXLoginModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static WXLoginModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new WXLoginModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    public static WXLoginModel newInstance(IRepositoryManager repositoryManager) {
        return new WXLoginModel(repositoryManager);
    }
}
