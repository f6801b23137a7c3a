/*
 * Supplies MainCullingFragment with its presenter, built from a model, the culling view and
 * services read from an AppComponent. The order of use is builder(), then view(...) and
 * appComponent(...), then build(), then inject(fragment). Wiring happens once in the constructor,
 * but the model and presenter are only created when inject first requests the presenter. After
 * that this component keeps returning those same two objects, whereas every service is requested
 * from the AppComponent again on each use.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.model.CullingModel;
import com.welveno.ydx.mvp.model.CullingModel_Factory;
import com.welveno.ydx.mvp.presenter.CullingPresenter;
import com.welveno.ydx.mvp.presenter.CullingPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.MainCullingFragment;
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

@SuppressWarnings("all")
public final class CullingComponent implements MainCullingComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * On its first get() DoubleCheck creates the model and caches it; later calls return that cached
   * model.
   */
  private Provider<CullingModel> cullingModel;

  /**
   * Gives back the exact view object supplied to the builder each time it is asked.
   */
  private Provider<CullingContract.CullingView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Cached once per component, so every fragment injected by this instance receives the same
   * presenter; a new component from builder() creates another.
   */
  private Provider<CullingPresenter> cullingPresenter;

  /**
   * Only Builder.build() calls this, after confirming that neither argument is missing.
   */
  private CullingComponent(AppComponent appComponentParam, CullingContract.CullingView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MainCullingComponent.MainCullingComponentBuilder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, CullingContract.CullingView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Must be set before the presenter, since the presenter factory takes this field; the opposite
    // order would pass it null.
    this.cullingModel =
        DoubleCheck.provider(CullingModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.cullingPresenter =
        DoubleCheck.provider(CullingPresenterFactory.create(
            (Provider) cullingModel, view, errorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MainCullingFragment fragment) {
    injectMembers(fragment);
  }

  private MainCullingFragment injectMembers(MainCullingFragment instance) {
    // The first get() builds the model and presenter; the fragment's base injector then receives
    // the presenter, and later injections reuse it.
    BaseFragment_MembersInjector.injectMPresenter(instance, cullingPresenter.get());
    return instance;
  }

  /**
   * Stores the view and AppComponent; each setter throws NullPointerException on null, and a
   * repeated call replaces the earlier value.
   */
  private static final class Builder implements MainCullingComponent.MainCullingComponentBuilder {
    private CullingContract.CullingView view;

    private AppComponent appComponent;

    @Override
    public Builder view(CullingContract.CullingView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MainCullingComponent build() {
      // An IllegalStateException naming the missing type is raised if either input was never
      // supplied, so build() cannot return a partly configured component.
      Preconditions.checkBuilderRequirement(view, CullingContract.CullingView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new CullingComponent(appComponent, view);
    }
  }

  /**
   * Fetches the repository manager from the AppComponent on each get() without storing it; a null
   * result throws NullPointerException carrying the message below.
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

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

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
