/*
 * Builds the presenter for ArtShowFragment from the shared AppComponent and a LiveSessionView
 * supplied by the caller. Builder collects both inputs, the private constructor runs initialize
 * once to link the providers, and inject sets the fragment's presenter. The six providers that
 * read AppComponent call it again on every get(). model and presenter are wrapped in DoubleCheck,
 * so one component instance creates each of them at most once and then reuses it. No model or
 * presenter object exists before the first inject call.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveSessionContract;
import com.welveno.ydx.mvp.model.ArtShowModel;
import com.welveno.ydx.mvp.model.ArtShowModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtShowPresenter;
import com.welveno.ydx.mvp.presenter.ArtShowPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtShowFragment;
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

public final class DaggerArtShowComponent implements ArtShowComponent {

  /**
   * Supplies the IRepositoryManager from AppComponent; the model factory reads it together with
   * gson and application.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized: the first get() builds the ArtShowModel, and every later get() on this component
   * returns that same object.
   */
  private Provider<ArtShowModel> model;

  /**
   * Always yields the exact view object that was handed to the builder.
   */
  private Provider<LiveSessionContract.LiveSessionView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> serviceManager;

  /**
   * Also memoized, so every fragment injected through one component instance shares a single
   * presenter.
   */
  private Provider<ArtShowPresenter> presenter;

  /**
   * Private: instances come only from Builder.build(), which has already rejected any missing
   * argument.
   */
  private DaggerArtShowComponent(
      AppComponent appComponentParam,
      LiveSessionContract.LiveSessionView artShowModuleParam) {

    initialize(appComponentParam, artShowModuleParam);
  }

  public static ArtShowComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider fields as they are when it is
   * created. The three AppComponent providers must be assigned before model, and presenter comes
   * last because it reads model, module and four AppComponent providers. Moving presenter earlier
   * would hand its factory null fields.
   */
  private void initialize(
      final AppComponent appComponentParam,
      final LiveSessionContract.LiveSessionView artShowModuleParam) {
    this.appManager = new ProvideAppManagerProvider(appComponentParam);
    this.gson = new ProvideGsonProvider(appComponentParam);
    this.application = new ProvideApplicationProvider(appComponentParam);
    this.model =
        DoubleCheck.provider(
            ArtShowModel_Factory.create(
                appManager, gson, application));
    this.module = InstanceFactory.create(artShowModuleParam);
    this.rxErrorHandler = new ProvideRxErrorHandlerProvider(appComponentParam);
    this.cache = new ProvideCacheProvider(appComponentParam);
    this.serviceManager = new ProvideServiceManagerProvider(appComponentParam);
    // model is passed as a raw Provider, so no generic type check happens at this call;
    // application is shared with the model's factory.
    this.presenter =
        DoubleCheck.provider(
            ArtShowPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, cache, serviceManager));
  }

  @Override
  public void inject(ArtShowFragment artShowFragment) {
    injectArtShowFragment(artShowFragment);
  }

  /**
   * presenter.get() creates the presenter only on the first call, so two fragments injected
   * through the same component get the same presenter object. inject does not use the returned
   * instance.
   */
  private ArtShowFragment injectArtShowFragment(ArtShowFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements ArtShowComponent.Builder {
    private LiveSessionContract.LiveSessionView artShowModule;

    private AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the missing type if a setter was never called; the view
     * is checked before appComponent.
     */
    @Override
    public ArtShowComponent build() {
      Preconditions.checkBuilderRequirement(artShowModule, LiveSessionContract.LiveSessionView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtShowComponent(appComponent, artShowModule);
    }

    /**
     * Null is refused at once with a NullPointerException; a second call replaces the earlier
     * value.
     */
    @Override
    public Builder artShowModule(LiveSessionContract.LiveSessionView artShowModule) {
      this.artShowModule = Preconditions.checkNotNull(artShowModule);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Calls AppComponent.repositoryManager() again on each get() instead of caching it, and turns a
   * null result into a NullPointerException carrying the message below. The other five provider
   * classes follow the same pattern for their own AppComponent method.
   */
  private static class ProvideAppManagerProvider implements Provider<IRepositoryManager> {

    private final AppComponent appComponent;

    ProvideAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideGsonProvider implements Provider<Gson> {

    private final AppComponent appComponent;

    ProvideGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideApplicationProvider implements Provider<Application> {

    private final AppComponent appComponent;

    ProvideApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideRxErrorHandlerProvider implements Provider<RxErrorHandler> {

    private final AppComponent appComponent;

    ProvideRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideCacheProvider implements Provider<ImageLoader> {

    private final AppComponent appComponent;

    ProvideCacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ProvideServiceManagerProvider implements Provider<AppManager> {

    private final AppComponent appComponent;

    ProvideServiceManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
