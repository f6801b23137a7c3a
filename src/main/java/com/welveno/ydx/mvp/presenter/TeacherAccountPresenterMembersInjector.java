/*
 * Injects four framework dependencies into a TeacherAccountPresenter that has already been
 * constructed: the error handler, application, image loader and app manager. Each dependency
 * arrives through its own Provider, stored by the constructor or by create. injectMembers resolves
 * them one at a time and hands each value to a public static setter that assigns exactly one field
 * of the presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

public final class TeacherAccountPresenterMembersInjector implements MembersInjector<TeacherAccountPresenter> {
    /**
     * Kept as providers so resolution is deferred to injectMembers and repeated on every call.
     */
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public TeacherAccountPresenterMembersInjector(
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
     * Returns the injector through its MembersInjector interface; the providers are passed on as
     * they are, with no null check.
     */
    public static MembersInjector<TeacherAccountPresenter> create(
            Provider<RxErrorHandler> rxErrorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TeacherAccountPresenterMembersInjector(
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider);
    }

    /**
     * The fixed order matters when a provider fails. The exception propagates, fields set before
     * it keep their new values and the rest keep their old ones.
     */
    @Override
    public void injectMembers(TeacherAccountPresenter instance) {
        injectErrorHandler(instance, rxErrorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Static so a caller with a value in hand can set this field without building an injector; the
     * value is assigned unchecked, null included.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherAccountPresenter.mErrorHandler")
    public static void injectErrorHandler(TeacherAccountPresenter instance,
                                          RxErrorHandler mErrorHandler) {
        instance.rxErrorHandler = mErrorHandler;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherAccountPresenter.mApplication")
    public static void injectApplication(TeacherAccountPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherAccountPresenter.mImageLoader")
    public static void injectImageLoader(TeacherAccountPresenter instance, ImageLoader mImageLoader) {
        instance.imageLoader = mImageLoader;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.TeacherAccountPresenter.mAppManager")
    public static void injectAppManager(TeacherAccountPresenter instance, AppManager mAppManager) {
        instance.appManager = mAppManager;
    }
}
