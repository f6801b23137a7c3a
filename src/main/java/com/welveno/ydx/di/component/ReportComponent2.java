/*
 * Implements ReportComponent by wiring providers that create a ReportPresenter and set it on a
 * ReportActivity. ReportComponentBuilder requires an AppComponent and a ReportLiveView and passes
 * both through the constructor to initialize. initialize wraps the AppComponent getters as
 * providers, builds reportModel from three of them, then reportPresenterProvider from reportModel,
 * the wrapped view and the rest. DoubleCheck keeps one model and one presenter per component
 * instance. Nothing is built until inject requests the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReportLiveContract;
import com.welveno.ydx.mvp.model.ReportModel;
import com.welveno.ydx.mvp.model.ReportModel_Factory;
import com.welveno.ydx.mvp.presenter.ReportPresenter;
import com.welveno.ydx.mvp.presenter.ReportPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.ReportActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ReportComponent2 implements ReportComponent {
  /**
   * Provider of the IRepositoryManager from the AppComponent; it feeds only the model factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * A DoubleCheck after initialize. The first get() builds the ReportModel, and later calls return
   * it.
   */
  private Provider<ReportModel> reportModel;

  /**
   * Holds the wrapped ReportLiveView from the builder, not a repository. It is the second argument
   * of the presenter factory.
   */
  private Provider<ReportLiveContract.ReportLiveView> appRepository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Provider of the AppManager from the AppComponent, passed only to the presenter factory.
   */
  private Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  /**
   * Cached per component instance, so all injections through it share one ReportPresenter.
   */
  private Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Private; build() has already checked both arguments before calling it.
   */
  private ReportComponent2(com.jess.arms.di.component.AppComponent appComponentParam, ReportLiveContract.ReportLiveView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * A new builder with no fields set on each call.
   */
  public static ReportComponent.Builder builder() {
    return new ReportComponentBuilder();
  }

  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final ReportLiveContract.ReportLiveView viewParam) {
    // These providers call their AppComponent getter on every get(); only the DoubleCheck wrappers
    // cache.
    this.appManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The factory stores these Provider references, so they must be assigned before this step.
    this.reportModel =
        dagger.internal.DoubleCheck.provider(
            ReportModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.appRepository = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    // Built after reportModel and appRepository, which it needs. applicationProvider is shared
    // with the model factory.
    this.reportPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            ReportPresenterFactory.create(
                (Provider) reportModel,
                appRepository,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The first reportPresenterProvider.get() creates the presenter; later injections reuse it.
   */
  private ReportActivity injectActivity(ReportActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, reportPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportActivity activity) {
    injectActivity(activity);
  }

  private static final class ReportComponentBuilder implements ReportComponent.Builder {
    private ReportLiveContract.ReportLiveView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the missing type if view or appComponent was never set.
     */
    @Override
    public ReportComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, ReportLiveContract.ReportLiveView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // Every build() gives a separate component and presenter.
      return new ReportComponent2(appComponent, view);
    }

    /**
     * Throws NullPointerException for null; calling again overwrites the value.
     */
    @Override
    public ReportComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the view that initialize wraps into appRepository.
     */
    @Override
    public ReportComponentBuilder view(ReportLiveContract.ReportLiveView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Each nested provider calls its AppComponent getter on every get() and throws
   * NullPointerException with the shown message if the result is null.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader reaches only the presenter factory.
   */
  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.rxErrorHandler() to the presenter factory.
   */
  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * One instance feeds both the model and the presenter factory.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson goes only to the model factory.
   */
  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Wraps appComponent.repositoryManager(); stored in appManagerProvider.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
