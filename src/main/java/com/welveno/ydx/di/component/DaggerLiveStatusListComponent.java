package com.welveno.ydx.di.component;

import android.app.Application;

import com.google.gson.Gson;

import com.welveno.ydx.contract.MemberLiveListContract;
import com.welveno.ydx.mvp.model.LiveStatusListModel;
import com.welveno.ydx.mvp.model.LiveStatusListModel_Factory;
import com.welveno.ydx.mvp.presenter.LiveStatusListPresenter;
import com.welveno.ydx.mvp.presenter.LiveStatusListPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;

import com.jess.arms.integration.AppManager;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for LiveStatusListActivity. Each instance builds its own model and presenter, so one
 * component should serve one activity.
 */
public final class DaggerLiveStatusListComponent implements LiveStatusListComponent {
  private Provider<Application> application;

  private Provider<com.jess.arms.c.e.c_2> imageLoader;

  private Provider<MemberLiveListContract.MemberLiveListView> module;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<AppManager> appManager;

  private Provider<com.jess.arms.integration.k> repositoryManager;

  private Provider<Gson> gson;

  private Provider<LiveStatusListModel> model;

  private Provider<LiveStatusListPresenter> presenter;

  /**
   * Both the view and appComponent must be set before build(), or build() throws.
   */
  public static LiveStatusListComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The order matters. Each provider must be assigned before it is passed to a factory, and the
   * model provider must exist before the presenter factory takes it.
   */
  private void initialize(final com.jess.arms.b.a.a_2 appComponentParam, final MemberLiveListContract.MemberLiveListView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // DoubleCheck caches the first model created, so every later get() on this component returns
    // that same model.
    this.model = DoubleCheck.provider(LiveStatusListModel_Factory.create(repositoryManager, gson, application));
    // Wraps the view given to the builder. Each get() returns that same view object.
    this.module = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The presenter is cached like the model, so repeated inject calls on one component hand out
    // the same presenter.
    this.presenter = DoubleCheck.provider(LiveStatusListPresenterFactory.create((Provider) this.model, this.module, this.errorHandler, this.application, this.imageLoader, this.appManager));
  }

  /**
   * This uses b_2, where the fragment components use d_2. presenter.get() builds the model and
   * presenter on the first inject only.
   */
  private LiveStatusListActivity injectActivity(LiveStatusListActivity instance) {
    com.jess.arms.base.b_2.b(instance, presenter.get());
    return instance;
  }

  @Override
  public void inject(LiveStatusListActivity activity) {
    injectActivity(activity);
  }

  private DaggerLiveStatusListComponent(final com.jess.arms.b.a.a_2 appComponentParam, final MemberLiveListContract.MemberLiveListView viewParam) {

    initialize(appComponentParam,viewParam);
  }

  /**
   * Both setters reject null at once with a NullPointerException. build() fails if either value
   * was never set.
   */
  private static final class Builder implements LiveStatusListComponent.Builder {
    private MemberLiveListContract.MemberLiveListView module;

    private com.jess.arms.b.a.a_2 appComponent;

    @Override
    public LiveStatusListComponent build() {
      // Throws IllegalStateException naming the missing type, so a caller that skips setView fails
      // here and not later at inject time.
      Preconditions.checkBuilderRequirement(module, MemberLiveListContract.MemberLiveListView.class);
      Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.b.a.a_2.class);

      return new DaggerLiveStatusListComponent(appComponent, module);
    }

    @Override
    public Builder setView(MemberLiveListContract.MemberLiveListView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public Builder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * The providers below hold no value of their own. Every get() asks appComponent again and throws
   * NullPointerException if it returns null.
   */
  private static class RepositoryManagerProvider implements Provider<com.jess.arms.integration.k> {
    private final com.jess.arms.b.a.a_2 appComponent;

    RepositoryManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.k get() {
      // A null here fails when the model is first built, not when the component is built.
      return Preconditions.checkNotNull(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final com.jess.arms.b.a.a_2 appComponent;

    GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.c.e.c_2> {
    private final com.jess.arms.b.a.a_2 appComponent;

    ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.c.e.c_2 get() {
      return Preconditions.checkNotNull(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final com.jess.arms.b.a.a_2 appComponent;

    AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
