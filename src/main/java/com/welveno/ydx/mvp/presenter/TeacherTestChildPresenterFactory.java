/*
 * Constructs TeacherTestChildPresenter objects from an ArtTestGradeContract model and view, then
 * completes them with four framework fields set through the static setters of
 * TeacherTestChildPresenterMembersInjector. The factory keeps its six providers and calls each of
 * them once per get. Every get therefore creates a new presenter, while the dependency values it
 * receives depend on each binding's scope.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.ArtTestGradeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class TeacherTestChildPresenterFactory implements Factory<TeacherTestChildPresenter> {
    /**
     * Supplies the ArtTestGradeModel constructor argument; the next provider supplies the
     * ArtTestGradeView, and the other four serve the field setters.
     */
    private final Provider<ArtTestGradeContract.ArtTestGradeModel> modelAProvider;
    private final Provider<ArtTestGradeContract.ArtTestGradeView> modelBProvider;
    private final Provider<RxErrorHandler> errorHandlerProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;

    public TeacherTestChildPresenterFactory(
            Provider<ArtTestGradeContract.ArtTestGradeModel> modelAProvider,
            Provider<ArtTestGradeContract.ArtTestGradeView> modelBProvider,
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
     * Construction precedes injection because the setters need an existing object, so the
     * constructor sees none of the four framework fields. A throwing provider aborts the call
     * before the presenter is returned.
     */
    @Override
    public TeacherTestChildPresenter get() {
        TeacherTestChildPresenter instance = newTeacherTestChildPresenter(modelAProvider.get(), modelBProvider.get());
        TeacherTestChildPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        TeacherTestChildPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        TeacherTestChildPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        TeacherTestChildPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Static wrapper around the constructor; it checks no argument, so a null provider fails only
     * once get reaches it.
     */
    public static TeacherTestChildPresenterFactory create(
            Provider<ArtTestGradeContract.ArtTestGradeModel> modelAProvider,
            Provider<ArtTestGradeContract.ArtTestGradeView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new TeacherTestChildPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Creates the presenter from values already at hand, bypassing the providers and leaving all
     * four framework fields unset.
     */
    public static TeacherTestChildPresenter newTeacherTestChildPresenter(
            ArtTestGradeContract.ArtTestGradeModel modelA, ArtTestGradeContract.ArtTestGradeView modelB) {
        return new TeacherTestChildPresenter(modelA, modelB);
    }
}
