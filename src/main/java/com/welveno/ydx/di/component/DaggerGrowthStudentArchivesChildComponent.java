/*
 * Assembles the presenter for GrowthStudentArchivesChildFragment from the shared AppComponent and
 * an ArchivesView given to the builder. setView and setAppComponent fill the Builder, build()
 * checks both and the constructor runs initialize once, and inject then reads the presenter
 * provider to set the fragment's presenter. AppComponent-backed providers fetch a fresh value from
 * AppComponent on each get(). The model and presenter providers are DoubleCheck wrappers, so each
 * object is created lazily and only once per component instance.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesChildModel;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesChildModel_Factory;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenter;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesChildPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;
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

@SuppressWarnings("unchecked")
public final class DaggerGrowthStudentArchivesChildComponent implements GrowthStudentArchivesChildComponent {

  /**
   * Reads AppComponent.repositoryManager() for the model factory.
   */
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Created lazily on the first get(), then cached for the life of this component.
   */
  private Provider<GrowthStudentArchivesChildModel> model;

  /**
   * Constant provider that returns the view passed to setView.
   */
  private Provider<ArchivesContract.ArchivesView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> cache;

  private Provider<AppManager> serviceManager;

  /**
   * Cached presenter; the same object goes to every fragment injected by this component.
   */
  private Provider<GrowthStudentArchivesChildPresenter> presenter;

  /**
   * Reachable only through Builder.build(), so both arguments are already known to be non-null
   * here.
   */
  private DaggerGrowthStudentArchivesChildComponent(
      AppComponent appComponent, ArchivesContract.ArchivesView view) {

    initialize(appComponent, view);
  }

  public static GrowthStudentArchivesChildComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores references to the provider fields passed to it, so those fields must
   * already be set: appManager, gson and application come before model, and presenter is assigned
   * last. If presenter were created first, its factory would receive null in place of model and
   * the other five providers.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponent, final ArchivesContract.ArchivesView view) {
    this.appManager = new ProvideAppManagerProvider(appComponent);
    this.gson = new ProvideGsonProvider(appComponent);
    this.application = new ProvideApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(
            GrowthStudentArchivesChildModel_Factory.create(appManager, gson, application));
    this.module = InstanceFactory.create(view);
    this.rxErrorHandler = new ProvideRxErrorHandlerProvider(appComponent);
    this.cache = new ProvideCacheProvider(appComponent);
    this.serviceManager = new ProvideServiceManagerProvider(appComponent);
    // The raw (Provider) cast drops model's type argument, so no generic check is made here;
    // application also feeds the model factory.
    this.presenter =
        DoubleCheck.provider(
            GrowthStudentArchivesChildPresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, cache, serviceManager));
  }

  @Override
  public void inject(GrowthStudentArchivesChildFragment homeFragment) {
    injectGrowthStudentArchivesChildFragment(homeFragment);
  }

  /**
   * Calling presenter.get() is what first constructs the presenter, and later injections reuse it.
   * The method returns the fragment, which inject ignores.
   */
  private GrowthStudentArchivesChildFragment injectGrowthStudentArchivesChildFragment(GrowthStudentArchivesChildFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  private static final class Builder implements GrowthStudentArchivesChildComponent.Builder {
    private ArchivesContract.ArchivesView module;

    private AppComponent appComponent;

    /**
     * A missing view or AppComponent makes this throw IllegalStateException with the required type
     * in the message; the view is checked first.
     */
    @Override
    public GrowthStudentArchivesChildComponent build() {
      Preconditions.checkBuilderRequirement(module, ArchivesContract.ArchivesView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGrowthStudentArchivesChildComponent(appComponent, module);
    }

    /**
     * Refuses null immediately with a NullPointerException. Calling a setter twice keeps the last
     * value, and the order of setter calls does not matter.
     */
    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ArchivesContract.ArchivesView view) {
      this.module = Preconditions.checkNotNull(view);
      return this;
    }

  }

  /**
   * No caching here: each get() calls repositoryManager() on AppComponent and throws
   * NullPointerException with the message below if the result is null. The remaining provider
   * classes do the same for their own AppComponent accessor.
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
