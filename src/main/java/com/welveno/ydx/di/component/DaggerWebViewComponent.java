/*
 * Builds the graph for WebViewActivity, keeping each dependency in its own provider field.
 * initialize() creates, in order, the AppComponent adapters, the cached model, the view instance
 * provider and the cached presenter, so each provider exists before the factory that takes it. The
 * nested provider classes hold the AppComponent, re-query it on every get() and throw a
 * NullPointerException if it returns null. inject() delegates to WebViewActivityMembersInjector
 * with the presenter provider.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.PayAddressContract;
import com.welveno.ydx.mvp.model.WebViewModel;
import com.welveno.ydx.mvp.model.WebViewModel_Factory;
import com.welveno.ydx.mvp.presenter.WebViewPresenter;
import com.welveno.ydx.mvp.presenter.WebViewPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.WebViewActivity;
import com.welveno.ydx.mvp.ui.activity.WebViewActivityMembersInjector;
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

public final class DaggerWebViewComponent implements WebViewComponent {
  /**
   * These provider fields are assigned only in initialize(), which runs once from the constructor.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * Cached: the first get() creates the model from the repository manager, Gson and application
   * providers, and later calls return it.
   */
  private Provider<WebViewModel> webViewModelProvider;

  /**
   * Always returns the view that was passed to the builder.
   */
  private Provider<PayAddressContract.View2> viewProvider;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Cached presenter; every inject on this component receives the same instance.
   */
  private Provider<WebViewPresenter> webViewPresenterProvider;

  private DaggerWebViewComponent(AppComponent appComponentParam, PayAddressContract.View2 viewParam) {
    // All fields are set here before the builder hands the component out.
    initialize(appComponentParam, viewParam);
  }

  public static WebViewComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam, final PayAddressContract.View2 viewParam) {
    this.repositoryManagerProvider = new RepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new GsonProvider(appComponentParam);
    this.applicationProvider = new ApplicationProvider(appComponentParam);
    // Wrapped so the model is made once per component, on the first presenter creation.
    this.webViewModelProvider = DoubleCheck.provider(WebViewModel_Factory.create(repositoryManagerProvider, gsonProvider, applicationProvider));
    this.viewProvider = InstanceFactory.create(viewParam);
    // Created before the presenter factory that needs them; applicationProvider is reused from the
    // model wiring rather than created again.
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new AppManagerProvider(appComponentParam);
    // The raw cast passes the model provider to the presenter factory without a generic type
    // check.
    this.webViewPresenterProvider = DoubleCheck.provider(WebViewPresenterFactory.create((Provider) webViewModelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(WebViewActivity activity) {
    // A new members injector is created on each call, but it wraps the cached presenter provider,
    // so every activity injected from one component gets the same presenter.
    WebViewActivityMembersInjector.create(webViewPresenterProvider).injectMembers(activity);
  }

  private static final class Builder implements WebViewComponent.Builder {
    private PayAddressContract.View2 view;

    private AppComponent appComponent;

    @Override
    public Builder view(PayAddressContract.View2 view) {
      // A null view fails here with a NullPointerException.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public WebViewComponent build() {
      // The view is checked before the AppComponent, so when both are missing the error names the
      // view type.
      Preconditions.checkBuilderRequirement(view, PayAddressContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerWebViewComponent(appComponent, view);
    }
  }

  /**
   * Adapts appComponent.repositoryManager() to a Provider without caching; each get() asks the
   * AppComponent again.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // Throws a NullPointerException with this message when the AppComponent returns null.
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Follows the same pattern for gson(): re-queried on every get() and null-checked.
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
   * The single instance of this provider serves both the model and the presenter factories.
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
   * Like the others, no caching: each presenter creation calls rxErrorHandler() afresh.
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
   * Follows the same pattern for imageLoader(), with the same null check.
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
   * Follows the same pattern for appManager(), which feeds only the presenter factory.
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
