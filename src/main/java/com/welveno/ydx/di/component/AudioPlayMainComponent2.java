/*
 * Implements AudioPlayMainComponent by wiring providers that build an AudioPlayMainPresenter and
 * place it into an AudioPlayMainActivity. The builder collects an AppComponent and a LiveRoomView
 * and passes both to the constructor, which hands them to initialize. initialize wraps each
 * AppComponent getter in a provider, feeds three of them into the model factory, then feeds the
 * model, the view and the other providers into the presenter factory. Model and presenter are
 * wrapped in DoubleCheck, so each component instance creates at most one of each. Nothing is built
 * until inject asks for the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveRoomContract;
import com.welveno.ydx.mvp.model.AudioPlayMainModel;
import com.welveno.ydx.mvp.model.AudioPlayMainModel_Factory;
import com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter;
import com.welveno.ydx.mvp.presenter.AudioPlayMainPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AudioPlayMainActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AudioPlayMainComponent2 implements AudioPlayMainComponent {
  /**
   * Supplies the IRepositoryManager taken from the AppComponent. It is one of the three inputs of
   * the model factory and is not passed to the presenter factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * After initialize this is a DoubleCheck. The first get() builds the model, and every later
   * get() on this component returns that same object.
   */
  private Provider<AudioPlayMainModel> model;

  /**
   * Wraps the LiveRoomView given to the builder. get() returns that same instance every time; it
   * is never created here.
   */
  private Provider<LiveRoomContract.LiveRoomView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Supplies the AppManager from the AppComponent. Only the presenter factory receives it; the
   * model factory does not.
   */
  private Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  /**
   * Scoped like model, so every activity injected through this component instance receives one
   * shared presenter.
   */
  private Provider<AudioPlayMainPresenter> presenter;

  /**
   * Private, so instances come only from builder().build(), which has already rejected a missing
   * view or AppComponent.
   */
  private AudioPlayMainComponent2(
      com.jess.arms.di.component.AppComponent appComponentParam, LiveRoomContract.LiveRoomView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Each call returns a fresh builder with nothing set. Both appComponent and view must be
   * supplied before build().
   */
  public static AudioPlayMainComponent.Builder builder() {
    return new AudioPlayComponentBuilder();
  }

  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final LiveRoomContract.LiveRoomView viewParam) {
    // Each AppComponent getter is wrapped in a provider that calls the getter again on every get()
    // without caching. Only the DoubleCheck wrappers below cache their result.
    this.appManagerProvider = new AudioPlayRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new AudioPlayGsonProvider(appComponentParam);
    this.applicationProvider = new AudioPlayApplicationProvider(appComponentParam);
    // The three providers must be assigned before this step because the factory keeps the Provider
    // references it receives. A field still null here would be stored as null and fail once the
    // model is requested.
    this.model =
        dagger.internal.DoubleCheck.provider(
            AudioPlayMainModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new AudioPlayErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new AudioPlayImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new AudioPlayAppManagerProvider(appComponentParam);
    // Built last because it needs the model and the view. applicationProvider is passed both here
    // and to the model factory, so one provider object serves both.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            AudioPlayMainPresenterFactory.create(
                (Provider) model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * presenter.get() is what first triggers presenter creation. Injecting another activity, or the
   * same one again, reuses the presenter made by the first call.
   */
  private AudioPlayMainActivity injectActivity(AudioPlayMainActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(AudioPlayMainActivity activity) {
    injectActivity(activity);
  }

  private static final class AudioPlayComponentBuilder implements AudioPlayMainComponent.Builder {
    private LiveRoomContract.LiveRoomView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     * A null argument is already rejected earlier by the setters.
     */
    @Override
    public AudioPlayMainComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, LiveRoomContract.LiveRoomView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Each build() makes a separate component with its own DoubleCheck wrappers, so two builds
      // yield two distinct presenters.
      return new AudioPlayMainComponent2(appComponent, view);
    }

    /**
     * Rejects null at once with a NullPointerException. Calling it again replaces the earlier
     * value.
     */
    @Override
    public AudioPlayComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Same null check as appComponent. The stored view later becomes the InstanceFactory the
     * presenter receives.
     */
    @Override
    public AudioPlayComponentBuilder view(LiveRoomContract.LiveRoomView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent. On every get() it calls the matching getter and
   * throws NullPointerException with the shown message if that getter returned null.
   */
  private static class AudioPlayAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Reads appComponent.imageLoader() afresh on each get(); only the presenter factory uses it.
   */
  private static class AudioPlayImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Delivers appComponent.rxErrorHandler() to the presenter factory with the same null check.
   */
  private static class AudioPlayErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The one provider instance handed to both the model and the presenter factory.
   */
  private static class AudioPlayApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson reaches only the model factory.
   */
  private static class AudioPlayGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.repositoryManager() and is stored in appManagerProvider for the model
   * factory.
   */
  private static class AudioPlayRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AudioPlayRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
