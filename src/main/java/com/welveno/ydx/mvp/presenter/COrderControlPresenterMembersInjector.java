/*
 * Fills four fields of a COrderControlPresenter that already exists: the error handler,
 * Application, ImageLoader and AppManager. The injector instance stores providers, and
 * injectMembers draws one value from each and passes it to the matching static setter.
 * COrderControlPresenterFactory also calls those public static setters after building a presenter.
 * Because both paths share the setters, changing which field a setter writes changes the result of
 * both.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class COrderControlPresenterMembersInjector implements MembersInjector<COrderControlPresenter> {
    /**
     * The four providers are final and set once; each injectMembers call asks every one of them
     * again.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public COrderControlPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(COrderControlPresenter instance) {
        // Assignments run in a fixed order; if any provider throws, the fields after it stay as
        // they were on this instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Exposed as MembersInjector so callers need not know the concrete injector.
     */
    public static MembersInjector<COrderControlPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new COrderControlPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Public and static so the factory can set the field without creating an injector.
     */
    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderControlPresenter.mErrorHandler")
    public static void injectErrorHandler(COrderControlPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderControlPresenter.mApplication")
    public static void injectApplication(COrderControlPresenter instance, Application application) {
        instance.application = application;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderControlPresenter.mImageLoader")
    public static void injectImageLoader(COrderControlPresenter instance, ImageLoader imageLoader) {
        // Stores the image loader in the presenter's dataCache field, which is where both
        // injection paths put it.
        instance.dataCache = imageLoader;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.COrderControlPresenter.mAppManager")
    public static void injectAppManager(COrderControlPresenter instance, AppManager appManager) {
        instance.appManager = appManager;
    }
}
