/*
 * Assembles the objects a LiveFragment needs and puts a LivePresenter into it. build() requires an
 * AppComponent and a LiveSubscriptionView, then initialize() connects three kinds of provider:
 * providers backed by the AppComponent, a provider that returns the given view, and once-only
 * providers for the LiveModel and LivePresenter. When inject() runs, the presenter provider yields
 * its cached presenter, creating it on the first call, and the fragment base-class injector stores
 * it.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.mvp.model.LiveModel;
import com.welveno.ydx.mvp.model.LiveModel_Factory;
import com.welveno.ydx.mvp.presenter.LivePresenter;
import com.welveno.ydx.mvp.presenter.LivePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.LiveFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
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
public final class DaggerLiveComponent implements LiveComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // There is one LiveModel per component, because the DoubleCheck wrapper keeps the first
    // instance it creates.
    private Provider<LiveModel> liveModelProvider;

    // Holds the view object exactly as it was supplied to the builder.
    private Provider<LiveSubscriptionContract.LiveSubscriptionView> liveViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Cached like the model. A fragment that builds a new component gets a new presenter, while
    // reusing a component reuses its presenter.
    private Provider<LivePresenter> livePresenterProvider;

    private DaggerLiveComponent(final AppComponent appComponent, final LiveSubscriptionContract.LiveSubscriptionView view) {
        this.initialize(appComponent, view);
    }

    // This is the only path to the private constructor.
    public static LiveComponent.Builder builder() {
        return new LiveBuilder();
    }

    // Each factory stores the providers it is given, so a provider must be assigned before the
    // create() call that takes it runs. The three providers the model needs come first, and the
    // presenter line comes last because it consumes the model, view and remaining providers.
    private void initialize(final AppComponent appComponent, final LiveSubscriptionContract.LiveSubscriptionView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.liveModelProvider = DoubleCheck.provider(LiveModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        this.liveViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // LivePresenterFactory gets, in this order, the model provider through a raw cast, the
        // view, and the error handler, application, image loader and app manager providers. A
        // change to the factory's parameter order needs a matching change here.
        this.livePresenterProvider = DoubleCheck.provider(LivePresenterFactory.create((Provider) liveModelProvider, liveViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(final LiveFragment liveFragment) {
        this.injectFragment(liveFragment);
    }

    private LiveFragment injectFragment(final LiveFragment instance) {
        // Goes through BaseFragment_MembersInjector, so the presenter is stored in the fragment
        // base class's presenter field. inject() does not use the returned fragment.
        BaseFragment_MembersInjector.injectMPresenter(instance, livePresenterProvider.get());
        return instance;
    }

    // Each adapter asks the AppComponent again on every get(). It throws a NullPointerException
    // with the given message if the answer is null.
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
            // The ImageLoader goes only to the presenter factory.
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
            // The repository manager goes only to the model factory, alongside the Gson and
            // Application providers.
            return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    // Stores the two required inputs until build(). The setters return the builder so that calls
    // can be chained.
    private static final class LiveBuilder implements LiveComponent.Builder {
        private LiveSubscriptionContract.LiveSubscriptionView view;

        private AppComponent appComponent;

        private LiveBuilder() {
        }

        @Override
        public LiveBuilder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public LiveBuilder module(final LiveSubscriptionContract.LiveSubscriptionView view) {
            // module() takes the LiveSubscriptionView and rejects null immediately.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public LiveComponent build() {
            // Checks the view, then the AppComponent. The first missing one causes an
            // IllegalStateException that names its type.
            Preconditions.checkBuilderRequirement(view, LiveSubscriptionContract.LiveSubscriptionView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerLiveComponent(appComponent, view);
        }
    }
}
