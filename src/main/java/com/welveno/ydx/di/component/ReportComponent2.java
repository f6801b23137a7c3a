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

/**
 * Builds the report screen's object graph from the app-level component and the view. The
 * constructor is private, so instances come only through builder().
 */
public final class ReportComponent2 implements ReportComponent {
  private Provider<com.jess.arms.integration.k> appManagerProvider;

  private Provider<com.google.gson.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ReportModel> reportModel;

  private Provider<ReportLiveContract.ReportLiveView> appRepository;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.g_2> repositoryManagerProvider;

  private Provider<ReportPresenter> reportPresenterProvider;

  /**
   * Every provider is wired once, here, before inject can be called.
   */
  private ReportComponent2(com.jess.arms.b.a.a_2 appComponentParam, ReportLiveContract.ReportLiveView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ReportComponent.Builder builder() {
    return new ReportComponentBuilder();
  }

  /**
   * Order matters: each provider must be assigned before a factory that takes it is created. The
   * model comes before the presenter because the presenter factory receives the model provider.
   */
  private void initialize(
      final com.jess.arms.b.a.a_2 appComponentParam, final ReportLiveContract.ReportLiveView viewParam) {
    this.appManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    this.reportModel =
        dagger.internal.f_2.b(
            ReportModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Wraps the view instance passed to the builder so it can be handed to the presenter factory
    // like any other dependency.
    this.appRepository = dagger.internal.j.a(viewParam);
    this.errorHandlerProvider = new ErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast on reportModel passes the model provider to the factory without its generic
    // type.
    this.reportPresenterProvider =
        dagger.internal.f_2.b(
            ReportPresenterFactory.create(
                (Provider) reportModel,
                appRepository,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The presenter comes from reportPresenterProvider, so every call on this component goes through
   * that one provider.
   */
  private ReportActivity injectActivity(ReportActivity instance) {
    com.jess.arms.base.b_2.b(instance, reportPresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(ReportActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both view and appComponent must be set before build(). build() passes each to a check together
   * with its class before constructing the component.
   */
  private static final class ReportComponentBuilder implements ReportComponent.Builder {
    private ReportLiveContract.ReportLiveView view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public ReportComponent build() {
      dagger.internal.o.a(view, ReportLiveContract.ReportLiveView.class);
      dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new ReportComponent2(appComponent, view);
    }

    @Override
    public ReportComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = dagger.internal.o.b(appComponent);
      return this;
    }

    @Override
    public ReportComponentBuilder view(ReportLiveContract.ReportLiveView view) {
      this.view = dagger.internal.o.b(view);
      return this;
    }
  }

  /**
   * Each nested provider keeps only the app component and calls its accessor on every get(), not
   * when the provider is built.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return dagger.internal.o.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return dagger.internal.o.c(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.o.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.o.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return dagger.internal.o.c(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.k get() {
      return dagger.internal.o.c(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
