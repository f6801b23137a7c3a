/*
 * Creates COrderControlPresenter objects on demand. get builds one from a
 * COrderControlContract.Model and View2, then fills four more fields through the static setters of
 * COrderControlPresenterMembersInjector. All six providers are held in final fields set once by
 * the constructor. Each of them is looked up again on every get call, so whether values are shared
 * depends on how those providers are bound.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.contract.COrderControlContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class COrderControlPresenterFactory implements Factory<COrderControlPresenter> {
    private final Provider<COrderControlContract.Model> modelProvider;
    /**
     * Yields the View2 handed to the presenter as its second constructor argument.
     */
    private final Provider<COrderControlContract.View2> repositoryProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
  
    public COrderControlPresenterFactory(Provider<COrderControlContract.Model> modelProvider, Provider<COrderControlContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider)
    {
        this.modelProvider = modelProvider;
        this.repositoryProvider = repositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public COrderControlPresenter get() {
        // Java evaluates the model provider before the view provider here, and both run before the
        // presenter exists.
        COrderControlPresenter instance = newInstance(modelProvider.get(), repositoryProvider.get());
        // Field injection follows construction, so these four values are absent while the
        // presenter's constructor runs; the setters are called in a fixed order.
        COrderControlPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        COrderControlPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        COrderControlPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        COrderControlPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    public static COrderControlPresenterFactory create(Provider<COrderControlContract.Model> modelProvider, Provider<COrderControlContract.View2> repositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) { 
        return new COrderControlPresenterFactory(modelProvider, repositoryProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static COrderControlPresenter newInstance(COrderControlContract.Model model, COrderControlContract.View2 rootView) { 
        // Builds the presenter with only its model and view; the four injected fields are left for
        // the caller to assign.
        return new COrderControlPresenter(model, rootView);
    }
}
