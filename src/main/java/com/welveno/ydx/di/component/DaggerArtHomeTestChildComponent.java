/*
 * Supplies ArtHomeTestChildFragment with a TeacherTestChildPresenter, built on a
 * TeacherTestChildModel. The inputs are services read from an AppComponent plus a caller-supplied
 * ArtTestGradeView. Callers go builder(), setModule, setAppComponent, build(), then
 * inject(fragment). The constructor runs initialize, which links Provider objects but creates
 * neither model nor presenter. The first presenter.get() inside inject builds both, and they stay
 * cached for this component's lifetime.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.google.gson.Gson;

import com.welveno.ydx.contract.ArtTestGradeContract;
import com.welveno.ydx.mvp.model.TeacherTestChildModel;
import com.welveno.ydx.mvp.model.TeacherTestChildModel_Factory;
import com.welveno.ydx.mvp.presenter.TeacherTestChildPresenter;
import com.welveno.ydx.mvp.presenter.TeacherTestChildPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtHomeTestChildFragment;

import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerArtHomeTestChildComponent implements ArtHomeTestChildFragmentComponent {
  private Provider<Application> application;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoader;

  private Provider<ArtTestGradeContract.ArtTestGradeView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AppManager> appManager;

  private Provider<com.jess.arms.integration.IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  /**
   * Wrapped in DoubleCheck by initialize, so only one TeacherTestChildModel exists per component
   * instance.
   */
  private Provider<TeacherTestChildModel> model;

  /**
   * DoubleCheck-wrapped as well: every fragment injected through this instance gets the same
   * presenter.
   */
  private Provider<TeacherTestChildPresenter> presenter;

  /**
   * The returned Builder must receive both setModule and setAppComponent before build() succeeds.
   */
  public static ArtHomeTestChildFragmentComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final com.jess.arms.di.component.AppComponent appComponentParam, final ArtTestGradeContract.ArtTestGradeView moduleParam) {
    // Order matters here. Each factory captures the provider fields passed to it, so
    // repositoryManager, gson and application must be assigned before the model factory. All six
    // presenter inputs must be assigned before the presenter factory, otherwise those factories
    // would capture null.
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    this.model = DoubleCheck.provider(TeacherTestChildModel_Factory.create(this.repositoryManager, this.gson, this.application));
    // Returns the exact view given to the builder on every get().
    this.module = InstanceFactory.create(moduleParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The presenter factory receives the cached model provider, so the presenter is built on the
    // single model instance.
    this.presenter = DoubleCheck.provider(TeacherTestChildPresenterFactory.create((Provider) this.model, this.module, this.errorHandler, this.application, this.imageLoader, this.appManager));
  }

  private ArtHomeTestChildFragment injectFragment(ArtHomeTestChildFragment instance) {
    // The first call builds the model and then the presenter. A second inject, even into a
    // different fragment, receives that same presenter.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(ArtHomeTestChildFragment fragment) {
    injectFragment(fragment);
  }

  /**
   * Private, so instances come only from Builder.build(), which has already checked both
   * arguments.
   */
  private DaggerArtHomeTestChildComponent(final com.jess.arms.di.component.AppComponent appComponentParam, final ArtTestGradeContract.ArtTestGradeView moduleParam) {

    initialize(appComponentParam,moduleParam);
  }

  private static final class Builder implements ArtHomeTestChildFragmentComponent.Builder {
    private ArtTestGradeContract.ArtTestGradeView module;

    private com.jess.arms.di.component.AppComponent appComponent;

    @Override
    public ArtHomeTestChildFragmentComponent build() {
      // Throws IllegalStateException naming the missing type if a setter was skipped. For example,
      // build() after only setAppComponent fails on ArtTestGradeView.
      Preconditions.checkBuilderRequirement(module, ArtTestGradeContract.ArtTestGradeView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);

      return new DaggerArtHomeTestChildComponent(appComponent, module);
    }

    @Override
    public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
      // Passing null fails at once with NullPointerException, so the build() checks only catch
      // setters that were never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setModule(ArtTestGradeContract.ArtTestGradeView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }
  }

  /**
   * Each nested provider keeps the AppComponent and calls its matching accessor on every get(),
   * caching nothing itself.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      // A null from the AppComponent becomes a NullPointerException with this message. It surfaces
      // when the model is first built, not at build().
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      // Shared by the model and presenter factories; each get() calls application() again.
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      // Only the presenter factory receives this provider.
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      // Only the presenter factory receives this provider, so the model never sees the image
      // loader.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      // Same null rule as the other providers, applied to appManager().
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
