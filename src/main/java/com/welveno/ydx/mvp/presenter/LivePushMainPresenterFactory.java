/*
 * Assembles LivePushMainPresenter objects. A BroadcastAnchorContract model and view go to the
 * constructor, then the error handler, application, image loader and app manager are written
 * through the static setters of LivePushMainPresenterMembersInjector. Six providers are fixed when
 * the factory is created, and every get call resolves all of them and constructs a new presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class LivePushMainPresenterFactory implements Factory<LivePushMainPresenter> {
    /**
     * Resolved into the BroadcastAnchorModel constructor argument; modelBProvider below is
     * resolved into the BroadcastAnchorView.
     */
    private final Provider<BroadcastAnchorContract.BroadcastAnchorModel> modelAProvider;

    private final Provider<BroadcastAnchorContract.BroadcastAnchorView> modelBProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public LivePushMainPresenterFactory(
            Provider<BroadcastAnchorContract.BroadcastAnchorModel> modelAProvider,
            Provider<BroadcastAnchorContract.BroadcastAnchorView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        this.modelAProvider = modelAProvider;
        this.modelBProvider = modelBProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    /**
     * Two phases in a fixed order: constructor injection first, because setters need an existing
     * object, then the four field writes. The constructor therefore runs with those fields still
     * unset, and an exception from any provider abandons the presenter before it is returned.
     */
    @Override
    public LivePushMainPresenter get() {
        LivePushMainPresenter instance = newLivePushMainPresenter(modelAProvider.get(), modelBProvider.get());
        LivePushMainPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        LivePushMainPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        LivePushMainPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        LivePushMainPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Only forwards its arguments to the constructor; none is checked, so a null provider surfaces
     * later in get.
     */
    public static LivePushMainPresenterFactory create(
            Provider<BroadcastAnchorContract.BroadcastAnchorModel> modelAProvider,
            Provider<BroadcastAnchorContract.BroadcastAnchorView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new LivePushMainPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds from ready values with no provider lookup and no field injection, leaving the four
     * framework fields unset.
     */
    public static LivePushMainPresenter newLivePushMainPresenter(
            BroadcastAnchorContract.BroadcastAnchorModel modelA, BroadcastAnchorContract.BroadcastAnchorView modelB) {
        return new LivePushMainPresenter(modelA, modelB);
    }
}
