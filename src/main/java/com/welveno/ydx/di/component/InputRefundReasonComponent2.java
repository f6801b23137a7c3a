package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.mvp.model.InputRefundReasonModel;
import com.welveno.ydx.mvp.model.InputRefundReasonModel_Factory;
import com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter;
import com.welveno.ydx.mvp.presenter.InputRefundReasonPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.InputRefundReasonActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the refund-reason screen's graph from the app component and the refund status view. It
 * can only be created through builder().
 */
public final class InputRefundReasonComponent2 implements InputRefundReasonComponent {
  private Provider<com.jess.arms.integration.k> appManagerProvider;

  private Provider<com.google.gson.e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<InputRefundReasonModel> model;

  private Provider<RefundStatusContract.RefundStatusView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.c.e.c_2> imageLoaderProvider;

  private Provider<com.jess.arms.integration.g_2> repositoryManagerProvider;

  private Provider<InputRefundReasonPresenter> presenter;

  private InputRefundReasonComponent2(
      com.jess.arms.b.a.a_2 appComponentParam, RefundStatusContract.RefundStatusView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static InputRefundReasonComponent.Builder builder() {
    return new RefundComponentBuilder();
  }

  /**
   * The model must be created before the presenter factory, which receives the model provider
   * along with the view and app-level providers.
   */
  private void initialize(
      final com.jess.arms.b.a.a_2 appComponentParam, final RefundStatusContract.RefundStatusView viewParam) {
    this.appManagerProvider = new RefundRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new RefundGsonProvider(appComponentParam);
    this.applicationProvider = new RefundApplicationProvider(appComponentParam);
    this.model =
        dagger.internal.f_2.b(
            InputRefundReasonModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    // Turns the builder's view instance into a provider for the presenter factory.
    this.view = dagger.internal.j.a(viewParam);
    this.errorHandlerProvider = new RefundErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new RefundImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new RefundAppManagerProvider(appComponentParam);
    // The raw cast on model passes the model provider to the factory without its generic type.
    this.presenter =
        dagger.internal.f_2.b(
            InputRefundReasonPresenterFactory.create(
                (Provider) model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * Sets the presenter on the activity, fetched from the presenter provider on each inject.
   */
  private InputRefundReasonActivity injectActivity(InputRefundReasonActivity instance) {
    com.jess.arms.base.b_2.b(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(InputRefundReasonActivity activity) {
    injectActivity(activity);
  }

  /**
   * Both setters must be called before build(), which passes each field to a check with its class.
   */
  private static final class RefundComponentBuilder implements InputRefundReasonComponent.Builder {
    private RefundStatusContract.RefundStatusView view;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public InputRefundReasonComponent build() {
      dagger.internal.o.a(view, RefundStatusContract.RefundStatusView.class);
      dagger.internal.o.a(appComponent, com.jess.arms.b.a.a_2.class);
      return new InputRefundReasonComponent2(appComponent, view);
    }

    @Override
    public RefundComponentBuilder appComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = dagger.internal.o.b(appComponent);
      return this;
    }

    @Override
    public RefundComponentBuilder view(RefundStatusContract.RefundStatusView view) {
      this.view = dagger.internal.o.b(view);
      return this;
    }
  }

  /**
   * These providers defer every call to the app component until get() is invoked.
   */
  private static class RefundAppManagerProvider implements Provider<com.jess.arms.integration.g_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundAppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.g_2 get() {
      return dagger.internal.o.c(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefundImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return dagger.internal.o.c(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefundErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.o.c(
          appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefundApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.o.c(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefundGsonProvider implements Provider<com.google.gson.e_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundGsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.e_2 get() {
      return dagger.internal.o.c(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RefundRepositoryManagerProvider implements Provider<com.jess.arms.integration.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RefundRepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.k get() {
      return dagger.internal.o.c(
          appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
