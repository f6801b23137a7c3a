/*
 * Wires the dependencies of a BOrderControlActivity and injects its presenter. The builder
 * collects an AppComponent and a ReservedContractEView. build() validates them, and the private
 * constructor runs initialize() once; after that the provider fields are not reassigned. Shared
 * framework objects are read from the AppComponent on each request, while the BOrderControlModel
 * and BOrderControlPresenter are each built at most once per component and reused by later
 * inject() calls.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractE;
import com.welveno.ydx.mvp.model.BOrderControlModel;
import com.welveno.ydx.mvp.model.BOrderControlModel_Factory;
import com.welveno.ydx.mvp.presenter.BOrderControlPresenter;
import com.welveno.ydx.mvp.presenter.OrderControlPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.BOrderControlActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class DaggerBOrderControlComponent implements BOrderControlActivityComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // Wrapped in DoubleCheck, so the model is built on the first get() and the same object is
    // returned afterwards, including to callers on other threads.
    private Provider<BOrderControlModel> bOrderControlModelProvider;

    private Provider<ReservedContractE.ReservedContractEView> bOrderControlViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    private Provider<BOrderControlPresenter> bOrderControlPresenterProvider;

    // Reachable only from BOrderControlBuilder.build(), so both arguments are non-null by the time
    // initialize() runs.
    private DaggerBOrderControlComponent(final AppComponent appComponent, final ReservedContractE.ReservedContractEView view) {
        this.initialize(appComponent, view);
    }

    public static BOrderControlActivityComponent.Builder builder() {
        return new BOrderControlBuilder();
    }

    // Providers are assigned in dependency order because each create() call captures the provider
    // objects passed to it. Moving the model or presenter line above a provider it takes would
    // capture a null field. This method only stores references, so the AppComponent is not queried
    // until some get() runs.
    private void initialize(final AppComponent appComponent, final ReservedContractE.ReservedContractEView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.bOrderControlModelProvider = DoubleCheck.provider(BOrderControlModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // The view given to view() is wrapped so that every get() returns that same object.
        this.bOrderControlViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // OrderControlPresenterFactory receives the model provider, the view provider and four
        // providers backed by the AppComponent, in this order. The model provider is cast to a raw
        // Provider, which the class-level suppression covers.
        this.bOrderControlPresenterProvider = DoubleCheck.provider(OrderControlPresenterFactory.create((Provider) bOrderControlModelProvider, bOrderControlViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(final BOrderControlActivity bOrderControlActivity) {
        this.injectActivity(bOrderControlActivity);
    }

    private BOrderControlActivity injectActivity(final BOrderControlActivity instance) {
        // Stores the cached presenter through the base-class injector. Injecting a second activity
        // with the same component gives it the same presenter instance.
        BaseActivity_MembersInjector.injectMPresenter(instance, bOrderControlPresenterProvider.get());
        return instance;
    }

    // These nested adapters hold only the AppComponent reference and query it on every get(). Any
    // caching of the returned objects is up to the AppComponent.
    private static class AppManagerProvider implements Provider<AppManager> {
        private final AppComponent appComponent;

        AppManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public AppManager get() {
            return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            // This one Application provider serves both the model factory and the presenter
            // factory.
            return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ImageLoaderProvider implements Provider<ImageLoader> {
        private final AppComponent appComponent;

        ImageLoaderProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ImageLoader get() {
            return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(final AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // The setters may be called in either order, and calling one twice keeps the later value.
    private static final class BOrderControlBuilder implements BOrderControlActivityComponent.Builder {
        private ReservedContractE.ReservedContractEView view;

        private AppComponent appComponent;

        private BOrderControlBuilder() {
        }

        @Override
        public BOrderControlBuilder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public BOrderControlBuilder view(final ReservedContractE.ReservedContractEView view) {
            // Null is rejected right away with a NullPointerException instead of surfacing later
            // at build().
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public BOrderControlActivityComponent build() {
            // A missing view is reported before a missing AppComponent. In either case build()
            // throws IllegalStateException and no component is made.
            Preconditions.checkBuilderRequirement(view, ReservedContractE.ReservedContractEView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerBOrderControlComponent(appComponent, view);
        }
    }
}
