/*
 * Builds the object graph that gives a MainLiveFragment its BroadcastPresenter, implementing
 * MainLiveComponent. A caller gets a Builder from builder(), supplies the page view and the shared
 * AppComponent, then calls build(). The constructor runs initialize once to wire every provider.
 * inject later pulls the presenter and stores it on the fragment. Gson, the Application, the image
 * loader and the error handler are read from the AppComponent each time they are requested. The
 * model and presenter are created lazily and kept for the life of this component instance.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastPageContract;
import com.welveno.ydx.mvp.model.BroadcastModel;
import com.welveno.ydx.mvp.model.BroadcastModel_Factory;
import com.welveno.ydx.mvp.presenter.BroadcastPresenter;
import com.welveno.ydx.mvp.presenter.BroadcastPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainLiveFragment;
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
public final class DaggerBroadcastComponent implements MainLiveComponent {
  private Provider<BroadcastModel> broadcastModelProvider;

  // Returns the exact view given to Builder.view on every get(); it is the second argument the
  // presenter factory receives.
  private Provider<BroadcastPageContract.BroadcastPageView> repositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<BroadcastPresenter> broadcastPresenterProvider;

  // Private, so instances come only from Builder.build(), which has already checked that both
  // inputs are present.
  private DaggerBroadcastComponent(Builder builder) {

    initialize(builder);

  }

  // Each call returns a new Builder, and each build() on it yields a separate component with its
  // own model and presenter.
  public static MainLiveComponent.MainLiveBuilder builder() {
    return new Builder();
  }


  // Collects the two required inputs; calling a setter twice keeps the last value.
  private static final class Builder implements MainLiveComponent.MainLiveBuilder {
    private BroadcastPageContract.BroadcastPageView view;

    private AppComponent appComponent;

    @Override
    public Builder view(BroadcastPageContract.BroadcastPageView view) {
      // Fails fast with a NullPointerException, so a null view never reaches build().
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainLiveComponent build() {
      // Throws IllegalStateException naming the missing type if view() or appComponent() was never
      // called; both checks run before any provider exists.
      Preconditions.checkBuilderRequirement(view, BroadcastPageContract.BroadcastPageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerBroadcastComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three providers are created before the model factory because the factory call receives
    // the field values as they are at that moment; a still-null field would be passed instead.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck keeps one model per component: the first get() builds it from the repository
    // manager, Gson and Application, and later calls return that object.
    this.broadcastModelProvider = DoubleCheck.provider(BroadcastModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Runs last because it needs every provider above. The raw Provider cast drops the model
    // provider's type argument for this call, covered by the class-level suppressions. DoubleCheck
    // again keeps a single presenter per component.
    this.broadcastPresenterProvider = DoubleCheck.provider(BroadcastPresenterFactory.create((Provider) broadcastModelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(MainLiveFragment fragment) {
    injectMainLiveFragment(fragment);
  }

  private MainLiveFragment injectMainLiveFragment(MainLiveFragment instance) {
    // This get() creates the presenter on first use; later injections reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, broadcastPresenterProvider.get());
    return instance;
  }

  // Reads appComponent.repositoryManager() on each get(); this class keeps no value of its own.
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Like its siblings, get() asks the AppComponent afresh each time and turns a null result into a
  // NullPointerException with a fixed message.
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // The same Application provider feeds both the model factory and the presenter factory.
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Only the presenter factory receives this provider.
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Nothing is cached here; the error handler is looked up on every get().
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  // Holds the AppManager from appComponent.appManager() for the presenter.
  private static class CacheProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
