/*
 * Wires a MainBallActivity to its MainBallPresenter as the implementation of MainBallComponent.
 * Callers take a Builder from builder(), give it the ImSigView and the shared AppComponent, and
 * call build(). build() validates both inputs and constructs the component, whose constructor
 * links all providers in initialize. Shared services are fetched from the AppComponent whenever
 * requested. The model and presenter are each built once, on first demand, and reused for as long
 * as this component instance lives. inject then places the presenter on the activity.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ImSigContract;
import com.welveno.ydx.mvp.model.MainBallModel;
import com.welveno.ydx.mvp.model.MainBallModel_Factory;
import com.welveno.ydx.mvp.presenter.MainBallPresenter;
import com.welveno.ydx.mvp.presenter.MainBallPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.MainBallActivity;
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
public final class DaggerMainBallComponent implements MainBallComponent {
  private Provider<MainBallModel> modelProvider;

  // Wraps the view handed to the builder; every get() yields that same object, and the presenter
  // factory takes it as its second argument.
  private Provider<ImSigContract.ImSigView> repositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<MainBallPresenter> presenterProvider;

  // Reached only through Builder.build(), after both inputs have been verified.
  private DaggerMainBallComponent(Builder builder) {

    initialize(builder);

  }

  // A fresh Builder per call; components built from different builders share no model or
  // presenter.
  public static MainBallComponent.Builder builder() {
    return new Builder();
  }


  // Holds the view and AppComponent until build(); a repeated setter call overwrites the earlier
  // value.
  private static final class Builder implements MainBallComponent.Builder {
    private ImSigContract.ImSigView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ImSigContract.ImSigView view) {
      // A null view throws NullPointerException here rather than later during injection.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainBallComponent build() {
      // If either setter was skipped, this throws IllegalStateException naming the missing type
      // before anything is wired.
      Preconditions.checkBuilderRequirement(view, ImSigContract.ImSigView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainBallComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Must precede the model factory call, since that call takes these fields' current values;
    // created afterwards, the factory would receive null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // DoubleCheck memoizes the model: the first get() constructs it from the repository manager,
    // Gson and Application, and subsequent calls return the same instance.
    this.modelProvider = DoubleCheck.provider(MainBallModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Placed last because it consumes every provider set above. The raw Provider cast removes the
    // model provider's type argument, which the class-level unchecked and rawtypes suppressions
    // allow. DoubleCheck keeps one presenter per component.
    this.presenterProvider = DoubleCheck.provider(MainBallPresenterFactory.create((Provider) modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(MainBallActivity activity) {
    injectMainBallActivity(activity);
  }

  private MainBallActivity injectMainBallActivity(MainBallActivity instance) {
    // The first get() builds the presenter; each later injection receives that cached object.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Calls appComponent.repositoryManager() on every get(); nothing is cached at this level.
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

  // Each get() queries the AppComponent again and throws a NullPointerException with a fixed
  // message if it returns null; the other nested providers follow the same pattern.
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

  // Shared by the model factory and the presenter factory.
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

  // Handed only to the presenter factory.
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

  // Looks up the error handler on each get(); no value is stored here.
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

  // Supplies the AppManager from appComponent.appManager(); it is the last argument the presenter factory
  // receives.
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
