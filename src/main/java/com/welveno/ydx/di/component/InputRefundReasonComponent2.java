/*
 * Implements InputRefundReasonComponent by wiring providers that create an
 * InputRefundReasonPresenter and assign it to an InputRefundReasonActivity. RefundComponentBuilder
 * requires an AppComponent and a RefundStatusView, and the constructor forwards both to
 * initialize. initialize turns the AppComponent getters into providers, builds a model provider
 * from three of them, then a presenter provider from the model, the view and the rest. DoubleCheck
 * around model and presenter keeps one of each per component instance. Creation is deferred until
 * inject requests the presenter.
 */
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

public final class InputRefundReasonComponent2 implements InputRefundReasonComponent {
  /**
   * Holds the IRepositoryManager provider taken from the AppComponent. It feeds only the model
   * factory.
   */
  private Provider<com.jess.arms.integration.IRepositoryManager> appManagerProvider;

  private Provider<com.google.gson.Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Becomes a DoubleCheck in initialize. The first get() constructs the model, and later calls on
   * this component return the cached one.
   */
  private Provider<InputRefundReasonModel> model;

  /**
   * Wraps the RefundStatusView from the builder. Every get() returns that exact instance.
   */
  private Provider<RefundStatusContract.RefundStatusView> view;

  private Provider<RxErrorHandler> errorHandlerProvider;

  private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  /**
   * Holds the AppManager provider from the AppComponent. It is handed only to the presenter
   * factory.
   */
  private Provider<com.jess.arms.integration.AppManager> repositoryManagerProvider;

  /**
   * Cached per component instance, so repeated inject calls share one presenter.
   */
  private Provider<InputRefundReasonPresenter> presenter;

  /**
   * Reachable only through the builder, whose build() has already checked both arguments.
   */
  private InputRefundReasonComponent2(
      com.jess.arms.di.component.AppComponent appComponentParam, RefundStatusContract.RefundStatusView viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * Returns a new, empty builder on each call.
   */
  public static InputRefundReasonComponent.Builder builder() {
    return new RefundComponentBuilder();
  }

  private void initialize(
      final com.jess.arms.di.component.AppComponent appComponentParam, final RefundStatusContract.RefundStatusView viewParam) {
    // These wrappers call the AppComponent getter on every get(). Caching happens only in the
    // DoubleCheck wrappers.
    this.appManagerProvider = new RefundRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new RefundGsonProvider(appComponentParam);
    this.applicationProvider = new RefundApplicationProvider(appComponentParam);
    // The model factory stores the Provider references passed in, so the three fields above must
    // already be assigned at this point.
    this.model =
        dagger.internal.DoubleCheck.provider(
            InputRefundReasonModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));
    this.view = dagger.internal.InstanceFactory.create(viewParam);
    this.errorHandlerProvider = new RefundErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new RefundImageLoaderProvider(appComponentParam);
    this.repositoryManagerProvider = new RefundAppManagerProvider(appComponentParam);
    // Depends on model and view, so it is created last. applicationProvider is the same object
    // also given to the model factory.
    this.presenter =
        dagger.internal.DoubleCheck.provider(
            InputRefundReasonPresenterFactory.create(
                (Provider) model,
                view,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                repositoryManagerProvider));
  }

  /**
   * The first presenter.get() creates the presenter; any later injection through this component
   * receives that same instance.
   */
  private InputRefundReasonActivity injectActivity(InputRefundReasonActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(InputRefundReasonActivity activity) {
    injectActivity(activity);
  }

  private static final class RefundComponentBuilder implements InputRefundReasonComponent.Builder {
    private RefundStatusContract.RefundStatusView view;

    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Throws IllegalStateException naming the type when view or appComponent is missing. Null
     * values are stopped earlier by the setters.
     */
    @Override
    public InputRefundReasonComponent build() {
      dagger.internal.Preconditions.checkBuilderRequirement(view, RefundStatusContract.RefundStatusView.class);
      dagger.internal.Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
      // A new component, and therefore a new presenter, is made on every build() call.
      return new InputRefundReasonComponent2(appComponent, view);
    }

    /**
     * Throws NullPointerException for null input; a second call overwrites the first.
     */
    @Override
    public RefundComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Stores the non-null view that initialize later wraps for the presenter.
     */
    @Override
    public RefundComponentBuilder view(RefundStatusContract.RefundStatusView view) {
      this.view = dagger.internal.Preconditions.checkNotNull(view);
      return this;
    }
  }

  /**
   * Every nested provider calls its AppComponent getter on each get(). If that getter returns
   * null, it throws NullPointerException with the shown message.
   */
  private static class RefundAppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The image loader goes only to the presenter factory.
   */
  private static class RefundImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class RefundErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Shared by the model and presenter factories through applicationProvider.
   */
  private static class RefundApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Gson is consumed only by the model factory.
   */
  private static class RefundGsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundGsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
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
  private static class RefundRepositoryManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RefundRepositoryManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
