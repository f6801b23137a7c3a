/*
 * Wires a MainActivity to its MainPresenter as the implementation of MainComponent. The
 * ImSigFallbackView and the shared AppComponent are gathered by the Builder, checked in build(),
 * and turned into providers once in initialize. Gson, the Application, the repository manager and
 * other services come from the AppComponent on every request. The model and presenter are
 * memoized, so one component instance holds exactly one of each. inject assigns the presenter to
 * the activity.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ImSigFallbackContract;
import com.welveno.ydx.mvp.model.MainModel;
import com.welveno.ydx.mvp.model.MainModel_Factory;
import com.welveno.ydx.mvp.presenter.MainPresenter;
import com.welveno.ydx.mvp.presenter.MainPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.MainActivity;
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
public final class DaggerMainComponent implements MainComponent {
  private Provider<MainModel> modelProvider;

  // Returns the view passed to Builder.view on every get(); the presenter factory receives it
  // second.
  private Provider<ImSigFallbackContract.ImSigFallbackView> repositoryProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<Application> applicationProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<AppManager> cacheProvider;

  private Provider<MainPresenter> presenterProvider;

  // Private; the only caller is Builder.build(), which has already validated both inputs.
  private DaggerMainComponent(Builder builder) {

    initialize(builder);

  }

  // A new Builder per call; each resulting component creates its own model and presenter.
  public static MainComponent.Builder builder() {
    return new Builder();
  }


  // Stores the two required inputs; calling a setter again replaces the earlier value.
  private static final class Builder implements MainComponent.Builder {
    private ImSigFallbackContract.ImSigFallbackView view;

    private AppComponent appComponent;

    @Override
    public Builder view(ImSigFallbackContract.ImSigFallbackView view) {
      // Rejects null immediately with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainComponent build() {
      // Throws IllegalStateException for whichever input was never set, before any provider is
      // created.
      Preconditions.checkBuilderRequirement(view, ImSigFallbackContract.ImSigFallbackView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMainComponent(this);
    }
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These three come before the model factory because the factory call receives the fields'
    // values at that point; if they were unset it would receive null.
    this.appManagerProvider = new AppManagerProvider(builder.appComponent);
    this.gsonProvider = new GsonProvider(builder.appComponent);
    this.applicationProvider = new ApplicationProvider(builder.appComponent);
    // Memoized by DoubleCheck: the first get() creates the model from the repository manager, Gson
    // and Application, and later calls return that instance.
    this.modelProvider = DoubleCheck.provider(MainModel_Factory.create(appManagerProvider, gsonProvider, applicationProvider));
    this.repositoryProvider = InstanceFactory.create(builder.view);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
    this.cacheProvider = new CacheProvider(builder.appComponent);
    // Last, since it depends on all providers above. The raw cast drops the model provider's type
    // argument for this call, permitted by the class-level suppressions. DoubleCheck keeps one
    // presenter per component.
    this.presenterProvider = DoubleCheck.provider(MainPresenterFactory.create((Provider) modelProvider, repositoryProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, cacheProvider));
  }

  @Override
  public void inject(MainActivity activity) {
    injectMainActivity(activity);
  }

  private MainActivity injectMainActivity(MainActivity instance) {
    // The first get() constructs the presenter; further injections reuse it.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  // Asks appComponent.repositoryManager() on each get() and stores nothing itself; a null result
  // becomes a NullPointerException with a fixed message, as in every nested provider.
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

  // Used by both the model factory and the presenter factory.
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

  // Fetches the error handler from the AppComponent each time it is requested.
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

  // Exposes appComponent.appManager() as the AppManager for the presenter.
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
