/*
 * Supplies a GaoerfuFragment with its GaoerfuPresenter. A Builder gathers an AppComponent and a
 * StubView, and build() verifies them. The private constructor's initialize then wires a chain of
 * providers: six thin adapters over AppComponent methods, a memoized GaoerfuModel built from the
 * repository manager, Gson and application adapters, and a memoized presenter built from that
 * model, the view and the other adapters. inject fetches the presenter and stores it on the
 * fragment via the base fragment's members injector, so one component yields one presenter however
 * often it injects.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.StubContract;
import com.welveno.ydx.mvp.model.GaoerfuModel;
import com.welveno.ydx.mvp.model.GaoerfuModel_Factory;
import com.welveno.ydx.mvp.presenter.GaoerfuPresenter;
import com.welveno.ydx.mvp.presenter.GaoerfuPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.GaoerfuFragment;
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

/**
 * Dagger component that wires the presenter of the Gaoerfu fragment.
 */
public final class GaoerfuComponent implements GaoerfuComponent2 {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck makes this a lazy singleton within the component: nothing is built until the first
   * get().
   */
  private Provider<GaoerfuModel> gaoerfuModel;

  /**
   * Wraps the builder's view as a constant provider.
   */
  private Provider<StubContract.StubView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<GaoerfuPresenter> gaoerfuPresenter;

  private Provider<AppManager> appManagerProvider;

  private GaoerfuComponent(AppComponent appComponent, StubContract.StubView viewParam) {
    this.initialize(appComponent, viewParam);
  }

  /**
   * The returned Builder must receive both appComponent and module before build() is called.
   */
  public static GaoerfuComponent2.Builder builder() {
    return new Builder();
  }

  /**
   * Fields are assigned before they are passed on. The presenter factory receives the current
   * values of gaoerfuModel, view and the adapter fields, so moving its assignment earlier would
   * hand it nulls.
   */
  private void initialize(final AppComponent appComponent, final StubContract.StubView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponent);
    this.gsonProvider = new GsonProvider(appComponent);
    this.applicationProvider = new ApplicationProvider(appComponent);
    this.gaoerfuModel =
        DoubleCheck.provider(
            GaoerfuModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
    this.appManagerProvider = new AppManagerProvider(appComponent);
    // Wrapping the factory in DoubleCheck is what makes repeated get() calls return one presenter
    // rather than a new one each time.
    this.gaoerfuPresenter =
        DoubleCheck.provider(
            GaoerfuPresenterFactory.create(
                (Provider) gaoerfuModel,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  @Override
  public void inject(GaoerfuFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Each call passes the memoized presenter, so injecting two fragments through one component
   * gives both the same presenter; inject ignores the returned instance.
   */
  private GaoerfuFragment injectFragment(GaoerfuFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, gaoerfuPresenter.get());
    return instance;
  }

  /**
   * Holds inputs until build(); each setter rejects null with NullPointerException and returns the
   * same builder.
   */
  private static final class Builder implements GaoerfuComponent2.Builder {
    private AppComponent appComponent;

    private StubContract.StubView view;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder module(StubContract.StubView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GaoerfuComponent2 build() {
      // If either input is left unset, build() throws IllegalStateException naming that type; the
      // view is checked first.
      Preconditions.checkBuilderRequirement(view, StubContract.StubView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new GaoerfuComponent(appComponent, view);
    }
  }

  /**
   * Forwards to appComponent.repositoryManager() on every get() without caching, and turns a null
   * result into a NullPointerException carrying the message.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same adapter instance is passed to both the model and the presenter factories.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the other adapters, image loader lookups are neither cached nor allowed to be null.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
