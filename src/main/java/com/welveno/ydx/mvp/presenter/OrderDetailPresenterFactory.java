/*
 * Yields ready OrderDetailPresenter objects by constructing each one from an OrderDetailContract
 * model and view. Four framework fields are then filled through the static setters of
 * OrderDetailPresenterMembersInjector. The six providers given at creation are kept, and get
 * resolves every one of them per call, so two calls never return the same presenter object.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import com.welveno.ydx.contract.OrderDetailContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import dagger.internal.Factory;

public final class OrderDetailPresenterFactory implements Factory<OrderDetailPresenter> {
    /**
     * Resolved into the constructor's OrderDetailModel2 parameter; modelBProvider is resolved into
     * its OrderDetailView.
     */
    private final Provider<OrderDetailContract.OrderDetailModel2> modelAProvider;

    private final Provider<OrderDetailContract.OrderDetailView> modelBProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    public OrderDetailPresenterFactory(
            Provider<OrderDetailContract.OrderDetailModel2> modelAProvider,
            Provider<OrderDetailContract.OrderDetailView> modelBProvider,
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
     * The constructor has to run before any setter because fields only exist on a built object, so
     * it cannot use the error handler, application, image loader or app manager. An exception from
     * any provider ends get with no presenter returned.
     */
    @Override
    public OrderDetailPresenter get() {
        OrderDetailPresenter instance = newOrderDetailPresenter(modelAProvider.get(), modelBProvider.get());
        OrderDetailPresenterMembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        OrderDetailPresenterMembersInjector.injectApplication(instance, applicationProvider.get());
        OrderDetailPresenterMembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
        OrderDetailPresenterMembersInjector.injectAppManager(instance, appManagerProvider.get());
        return instance;
    }

    /**
     * Just wraps the constructor; it performs no null checks, so a missing provider only fails
     * when get uses it.
     */
    public static OrderDetailPresenterFactory create(
            Provider<OrderDetailContract.OrderDetailModel2> modelAProvider,
            Provider<OrderDetailContract.OrderDetailView> modelBProvider,
            Provider<RxErrorHandler> errorHandlerProvider,
            Provider<Application> applicationProvider,
            Provider<ImageLoader> imageLoaderProvider,
            Provider<AppManager> appManagerProvider) {
        return new OrderDetailPresenterFactory(modelAProvider, modelBProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Direct constructor path with no field injection; a presenter made this way has the four
     * framework fields unset until the setters run on it.
     */
    public static OrderDetailPresenter newOrderDetailPresenter(
            OrderDetailContract.OrderDetailModel2 modelA, OrderDetailContract.OrderDetailView modelB) {
        return new OrderDetailPresenter(modelA, modelB);
    }
}
