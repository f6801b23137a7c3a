/*
 * Wires AgentWebViewActivity to a CullingMoreTypePresenter backed by a CullingMoreTypeModel. The
 * builder gathers a PayContract.PayView and an AppComponent, the constructor passes them to
 * initialize, which turns AppComponent accessors into small Provider classes and chains them into
 * model and presenter factories. inject then pushes the cached presenter into the activity through
 * its members injector. Each component holds one model and one presenter, while the
 * AppComponent-backed providers hold nothing and ask AppComponent again on every get.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.mvp.model.CullingMoreTypeModel;
import com.welveno.ydx.mvp.model.CullingMoreTypeModel_Factory;
import com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter;
import com.welveno.ydx.mvp.presenter.CullingMoreTypePresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AgentWebViewActivity;
import com.welveno.ydx.mvp.ui.activity.AgentWebViewActivityMembersInjector;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerAgentWebViewComponent implements AgentWebViewComponent {
  /**
   * Each provider field is assigned once in initialize and never reassigned.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * DoubleCheck-wrapped, so the first get builds the model and later calls return the same one.
   */
  private Provider<CullingMoreTypeModel> cullingMoreTypeModelProvider;

  private Provider<PayContract.PayView> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Also DoubleCheck-wrapped; the single presenter it yields is the one every inject call
   * installs.
   */
  private Provider<CullingMoreTypePresenter> cullingMoreTypePresenterProvider;

  /**
   * Only reached from Builder.build, which has already rejected a missing view or AppComponent.
   */
  private DaggerAgentWebViewComponent(AppComponent appComponentParam, PayContract.PayView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AgentWebViewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PayContract.PayView viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // The raw cast skips generic checking here, which the method-level unchecked suppression
    // covers.
    this.cullingMoreTypeModelProvider = DoubleCheck.provider(CullingMoreTypeModel_Factory.create((Provider) repositoryManagerProvider, gsonProvider, applicationProvider));
    // InstanceFactory returns the same view object on every get.
    this.viewProvider = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    this.cullingMoreTypePresenterProvider = DoubleCheck.provider(CullingMoreTypePresenterFactory.create((Provider) cullingMoreTypeModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(AgentWebViewActivity activity) {
    // A fresh members injector is made per call, but it draws on the shared DoubleCheck provider,
    // so the activity always gets the same presenter.
    AgentWebViewActivityMembersInjector.create(cullingMoreTypePresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements AgentWebViewComponent.Builder {
    private PayContract.PayView view;

    private AppComponent appComponent;

    /**
     * Rejects null immediately with a NullPointerException; a second call replaces the earlier
     * view.
     */
    @Override
    public Builder view(PayContract.PayView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AgentWebViewComponent build() {
      // Either missing value makes build throw IllegalStateException instead of creating a
      // half-wired graph.
      Preconditions.checkBuilderRequirement(view, PayContract.PayView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAgentWebViewComponent(appComponent, view);
    }
  }

  /**
   * Delegates to AppComponent on every get and turns a null result into a NullPointerException
   * carrying the message shown.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern as RepositoryManagerProvider, for Gson.
   */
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

  /**
   * Shared by the model and presenter factories, so both go through one Application accessor.
   */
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

  /**
   * Same null-checked delegation for the RxErrorHandler handed to the presenter.
   */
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

  /**
   * Null-checked delegation for the ImageLoader, which only the presenter factory consumes.
   */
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

  /**
   * Null-checked delegation for the AppManager, also consumed only by the presenter factory.
   */
  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
