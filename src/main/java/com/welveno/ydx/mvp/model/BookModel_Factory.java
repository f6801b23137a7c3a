/*
 * Produces BookModel objects: the constructor gets the repository manager, then Gson and
 * Application are set through the members injector. get() reads every provider on each call and
 * always builds a new model with new. create wraps three providers in a factory, and newInstance
 * returns a model whose injected fields are still empty.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookModel_Factory implements Factory<BookModel> {
    private final Provider<IRepositoryManager> repositoryManagerProvider;

    private final Provider<Gson> mGsonProvider;

    private final Provider<Application> mApplicationProvider;

    /**
     * Keeps the providers only; none is read until get() is called.
     */
    public BookModel_Factory(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        this.repositoryManagerProvider = repositoryManagerProvider;
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    @Override
    public BookModel get() {
        // The repository manager is obtained first because it is the constructor's only argument.
        BookModel instance =
                newInstance(repositoryManagerProvider.get());
        // Both fields are set after the constructor returns, Gson before Application.
        BookModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
        BookModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
        return instance;
    }

    public static BookModel_Factory create(
            Provider<IRepositoryManager> repositoryManagerProvider,
            Provider<Gson> mGsonProvider,
            Provider<Application> mApplicationProvider) {
        return new BookModel_Factory(
                repositoryManagerProvider, mGsonProvider, mApplicationProvider);
    }

    /**
     * A model from here has no Gson or Application until they are injected separately.
     */
    public static BookModel newInstance(IRepositoryManager repositoryManager) {
        return new BookModel(repositoryManager);
    }
}
