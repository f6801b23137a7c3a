/*
 * Fills four framework fields of an AddGoodsPresenter that already exists: its error handler,
 * application, image loader and app manager. A Provider for each one is stored at construction.
 * injectMembers asks each provider for a value and hands it to the matching static setter, which
 * writes one field. The setters are public and static, so code that builds a presenter itself can
 * set the same fields without an injector.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class AddGoodsPresenterMembersInjector implements MembersInjector<AddGoodsPresenter> {
    /**
     * Providers are kept instead of values, so each injectMembers call asks them again; whether
     * that returns the same object is up to each binding's scope.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AddGoodsPresenterMembersInjector(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Only wraps the constructor and checks nothing, so a null provider goes unnoticed until
     * injectMembers calls get on it.
     */
    public static MembersInjector<AddGoodsPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddGoodsPresenterMembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * Values are fetched and written one by one in this order. If a provider throws, the fields
     * before it stay set, the later ones are untouched and the exception reaches the caller.
     */
    @Override
    public void injectMembers(AddGoodsPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Writes the value as received, null included; a null instance throws a NullPointerException.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddGoodsPresenter.mErrorHandler")
    public static void injectErrorHandler(AddGoodsPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddGoodsPresenter.mApplication")
    public static void injectApplication(AddGoodsPresenter instance, Application mApplication) {
        instance.mApplication = mApplication;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddGoodsPresenter.mImageLoader")
    public static void injectImageLoader(AddGoodsPresenter instance, ImageLoader mImageLoader) {
        instance.mImageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.AddGoodsPresenter.mAppManager")
    public static void injectAppManager(AddGoodsPresenter instance, AppManager mAppManager) {
        instance.mAppManager = mAppManager;
    }
}
