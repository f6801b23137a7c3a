/*
 * Creates CullingMenuIndexToChildrenPresenter objects with a MenuCourseContract model and view as
 * constructor arguments, then fills four framework fields through the static setters of
 * CullingMenuIndexToChildrenPresenterMembersInjector. All six providers are held for the factory's
 * lifetime and queried on each get. Every call therefore runs the constructor once and returns a
 * new object. The injected values may or may not be shared, depending on how their bindings are
 * scoped.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.MenuCourseContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class CullingMenuIndexToChildrenPresenterFactory implements Factory<CullingMenuIndexToChildrenPresenter> {
    /**
     * Passed as the constructor's MenuCourseModel; the next provider gives the MenuCourseView.
     */
    private final Provider<MenuCourseContract.MenuCourseModel> modelAProvider;

    private final Provider<MenuCourseContract.MenuCourseView> modelBProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public CullingMenuIndexToChildrenPresenterFactory(
            Provider<MenuCourseContract.MenuCourseModel> modelAProvider,
            Provider<MenuCourseContract.MenuCourseView> modelBProvider,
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
     * The constructor runs before the setters, so it cannot read the error handler, application,
     * image loader or app manager; they are set afterwards in that order. If any provider throws,
     * the call ends without returning the presenter.
     */
    @Override
    public CullingMenuIndexToChildrenPresenter get() {
        CullingMenuIndexToChildrenPresenter instance = newCullingMenuIndexToChildrenPresenter(modelAProvider.get(), modelBProvider.get());
        CullingMenuIndexToChildrenPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        CullingMenuIndexToChildrenPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        CullingMenuIndexToChildrenPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        CullingMenuIndexToChildrenPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Does nothing beyond calling the constructor; a null provider is not rejected here and only
     * fails when get uses it.
     */
    public static CullingMenuIndexToChildrenPresenterFactory create(
            Provider<MenuCourseContract.MenuCourseModel> modelAProvider,
            Provider<MenuCourseContract.MenuCourseView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new CullingMenuIndexToChildrenPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Skips the providers and field injection; a presenter from here lacks the four framework
     * fields until the injector's setters are applied.
     */
    public static CullingMenuIndexToChildrenPresenter newCullingMenuIndexToChildrenPresenter(
            MenuCourseContract.MenuCourseModel modelA, MenuCourseContract.MenuCourseView modelB) {
        return new CullingMenuIndexToChildrenPresenter(modelA, modelB);
    }
}
