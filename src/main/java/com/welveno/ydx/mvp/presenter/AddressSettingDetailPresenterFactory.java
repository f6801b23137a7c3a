/*
 * Builds a complete AddressSettingDetailPresenter in two steps: the constructor takes a
 * ReservedContract model and view, then four framework fields are written through the static
 * setters of AddressSettingDetailPresenterMembersInjector. Six providers are captured when the
 * factory is made. Every get call pulls one value from each provider and calls new, so each call
 * returns a distinct presenter.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.ReservedContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class AddressSettingDetailPresenterFactory implements Factory<AddressSettingDetailPresenter> {
    /**
     * Feeds the first constructor argument, the ReservedModel; modelBProvider below feeds the
     * second, the ReservedView.
     */
    private final Provider<ReservedContract.ReservedModel> modelAProvider;

    private final Provider<ReservedContract.ReservedView> modelBProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public AddressSettingDetailPresenterFactory(
            Provider<ReservedContract.ReservedModel> modelAProvider,
            Provider<ReservedContract.ReservedView> modelBProvider,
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
     * The object has to exist before any field can be set, so the constructor runs first and sees
     * the four framework fields still unset. A provider that throws ends the call with no
     * presenter returned, even if some fields were already written.
     */
    @Override
    public AddressSettingDetailPresenter get() {
        AddressSettingDetailPresenter instance = newAddressSettingDetailPresenter(modelAProvider.get(), modelBProvider.get());
        AddressSettingDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        AddressSettingDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        AddressSettingDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        AddressSettingDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Thin wrapper over the constructor that checks no argument; a null provider fails only when
     * get first uses it.
     */
    public static AddressSettingDetailPresenterFactory create(
            Provider<ReservedContract.ReservedModel> modelAProvider,
            Provider<ReservedContract.ReservedView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new AddressSettingDetailPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Builds the presenter from ready values without touching any provider. It does no field
     * injection, so the four framework fields stay unset unless the injector's setters are called
     * afterwards.
     */
    public static AddressSettingDetailPresenter newAddressSettingDetailPresenter(
            ReservedContract.ReservedModel modelA, ReservedContract.ReservedView modelB) {
        return new AddressSettingDetailPresenter(modelA, modelB);
    }
}
