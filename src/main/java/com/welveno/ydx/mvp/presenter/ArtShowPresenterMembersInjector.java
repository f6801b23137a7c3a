/*
 * Sets four collaborators on an ArtShowPresenter that already exists: an RxErrorHandler, the
 * Application, an ImageLoader and the AppManager. The constructor only stores four providers.
 * Later, injectMembers pulls one value from each provider and hands it to the matching static
 * setter. The static setters are public, so other code, such as a presenter factory, can assign
 * the same fields without an instance of this class. Nothing here constructs the presenter, so the
 * caller must create it first and then inject it.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ArtShowPresenterMembersInjector implements MembersInjector<ArtShowPresenter> {
    /**
     * Each provider is asked once per injectMembers call, so whether presenters share an instance
     * is decided by the provider's binding, not here.
     */
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
  
    public ArtShowPresenterMembersInjector(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public void injectMembers(ArtShowPresenter instance) {
        // Fields are set in a fixed order, error handler first and app manager last; if a
        // provider's get throws, the later fields stay unset on that instance.
        injectErrorHandler(instance, errorHandlerProvider.get());
        injectApplication(instance, applicationProvider.get());
        injectImageLoader(instance, imageLoaderProvider.get());
        injectAppManager(instance, appManagerProvider.get());
    }

    /**
     * Returned as the MembersInjector interface so callers depend on the injector type only.
     */
    public static MembersInjector<ArtShowPresenter> create(Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) { 
        return new ArtShowPresenterMembersInjector(errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtShowPresenter.mErrorHandler")
    public static void injectErrorHandler(ArtShowPresenter instance, RxErrorHandler errorHandler) { 
        instance.errorHandler = errorHandler;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtShowPresenter.mApplication")
    public static void injectApplication(ArtShowPresenter instance, Application application) { 
        instance.application = application;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtShowPresenter.mImageLoader")
    public static void injectImageLoader(ArtShowPresenter instance, ImageLoader imageLoader) { 
        // The image loader is stored in the presenter's dataCache field.
        instance.dataCache = imageLoader;
    }

    @InjectedFieldSignature("com.welveno.ydx.mvp.presenter.ArtShowPresenter.mAppManager")
    public static void injectAppManager(ArtShowPresenter instance, AppManager appManager) { 
        instance.appManager = appManager;
    }
}
