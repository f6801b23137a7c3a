/*
 * Builds and holds the object graph that gives an AudioPushMainActivity its presenter. A caller
 * sets an AppComponent and an AnchorLiveView on the builder. build() checks both and calls the
 * private constructor, whose initialize() wires three kinds of provider: adapters that ask the
 * AppComponent for shared objects on each get(), a provider that returns the given view, and
 * DoubleCheck wrappers that create the model and the presenter once per component. inject() then
 * fetches the presenter, creating it on first use, and stores it in the activity.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.AnchorLiveContract;
import com.welveno.ydx.mvp.model.AudioPushMainModel;
import com.welveno.ydx.mvp.model.AudioPushMainModel_Factory;
import com.welveno.ydx.mvp.presenter.AudioPushMainPresenter;
import com.welveno.ydx.mvp.presenter.AudioPushMainPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AudioPushMainActivity;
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
public final class DaggerAudioPushMainComponent implements AudioPushMainComponent {
    private Provider<IRepositoryManager> repositoryManagerProvider;

    private Provider<Gson> gsonProvider;

    private Provider<Application> applicationProvider;

    // DoubleCheck caches the first model it creates, so this model lives exactly as long as this
    // component instance.
    private Provider<AudioPushMainModel> audioPushMainModelProvider;

    private Provider<AnchorLiveContract.AnchorLiveView> audioPushMainViewProvider;

    private Provider<RxErrorHandler> rxErrorHandlerProvider;

    private Provider<ImageLoader> imageLoaderProvider;

    private Provider<AppManager> appManagerProvider;

    // Also cached. Repeated inject() calls on one component hand every activity the same
    // presenter. A new component from builder() makes a new presenter.
    private Provider<AudioPushMainPresenter> audioPushMainPresenterProvider;

    private DaggerAudioPushMainComponent(final AppComponent appComponent, final AnchorLiveContract.AnchorLiveView view) {
        this.initialize(appComponent, view);
    }

    public static AudioPushMainComponent.Builder builder() {
        return new AudioPushMainBuilder();
    }

    // Order matters because each create() call keeps the provider references it is given. The
    // repository, Gson and application providers must be assigned before the model factory is
    // created, and every provider must be assigned before the presenter factory is created. A
    // field passed before its assignment would be captured as null and fail only on the first
    // get(). Nothing is built here; objects are made lazily.
    private void initialize(final AppComponent appComponent, final AnchorLiveContract.AnchorLiveView view) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
        this.gsonProvider = new GsonProvider(appComponent);
        this.applicationProvider = new ApplicationProvider(appComponent);
        this.audioPushMainModelProvider = DoubleCheck.provider(AudioPushMainModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
        // Every get() returns the same view object that was passed to the builder.
        this.audioPushMainViewProvider = InstanceFactory.create(view);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
        this.appManagerProvider = new AppManagerProvider(appComponent);
        // The raw Provider cast passes the model provider to the presenter factory. That cast is
        // what the class-level unchecked and rawtypes suppressions cover.
        this.audioPushMainPresenterProvider = DoubleCheck.provider(AudioPushMainPresenterFactory.create((Provider) audioPushMainModelProvider, audioPushMainViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
    }

    @Override
    public void inject(final AudioPushMainActivity mainActivity) {
        this.injectActivity(mainActivity);
    }

    private AudioPushMainActivity injectActivity(final AudioPushMainActivity instance) {
        // The first call creates the presenter and later calls return the cached one. The value is
        // written through BaseActivity_MembersInjector into the presenter field of the activity
        // base class.
        BaseActivity_MembersInjector.injectMPresenter(instance, audioPushMainPresenterProvider.get());
        return instance;
    }

    // Each of the six adapter classes below forwards get() to one AppComponent accessor on every
    // call, without caching. Each throws a NullPointerException with the given message if that
    // accessor returns null.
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

    // Holds the two required inputs until build(). The setters may be called in any order, and a
    // second call replaces the earlier value.
    private static final class AudioPushMainBuilder implements AudioPushMainComponent.Builder {
        private AnchorLiveContract.AnchorLiveView view;

        private AppComponent appComponent;

        private AudioPushMainBuilder() {
        }

        @Override
        public AudioPushMainBuilder appComponent(final AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public AudioPushMainBuilder module(final AnchorLiveContract.AnchorLiveView view) {
            // module() stores the view that initialize() later wraps in a fixed-instance provider.
            this.view = Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public AudioPushMainComponent build() {
            // A missing input throws an IllegalStateException naming its type. The view is checked
            // first, so if neither input was set, the error names the view.
            Preconditions.checkBuilderRequirement(view, AnchorLiveContract.AnchorLiveView.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new DaggerAudioPushMainComponent(appComponent, view);
        }
    }
}
