/*
 * Builds the dependency graph for GrowthStudentArchivesFragment. The Builder stores a
 * ReservedContractA.ReservedContractAView and an AppComponent, and the constructor delegates to
 * initialize. initialize wraps each AppComponent accessor in a lambda that rejects null, feeds
 * three of them to a memoized model factory, and passes the model, the view and four more lambdas
 * to a memoized presenter factory. inject places the presenter on the fragment through
 * BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractA;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesModel;
import com.welveno.ydx.mvp.model.GrowthStudentArchivesModel_Factory;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenter;
import com.welveno.ydx.mvp.presenter.GrowthStudentArchivesPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesFragment;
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

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerGrowthStudentArchivesComponent implements GrowthStudentArchivesComponent {
  // Kept as a field so the presenter factory below can receive it after it is assigned.
  private Provider<GrowthStudentArchivesModel> modelProvider;

  // Always returns the view given to the builder.
  private Provider<ReservedContractA.ReservedContractAView> viewProvider;

  // The only provider inject reads. It yields one presenter per component.
  private Provider<GrowthStudentArchivesPresenter> presenterProvider;

  private DaggerGrowthStudentArchivesComponent(Builder builder) {
    initialize(builder);
  }

  public static GrowthStudentArchivesComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas capture this local, so they keep calling the same AppComponent for the
    // component's lifetime.
    final AppComponent app = builder.appComponent;
    // Each lambda queries the AppComponent on every get and throws NullPointerException with the
    // message if the accessor returns null. DoubleCheck then caches the resulting model, so those
    // three lambdas are reached only once.
    this.modelProvider = DoubleCheck.provider(GrowthStudentArchivesModel_Factory.create(
        (Provider<IRepositoryManager>) () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Gson>) () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    // Set before the presenter factory is created, because that factory receives this field's
    // current value.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The raw cast lets the model provider fit the factory's parameter. A second, separate
    // application lambda is used here; it calls the same AppComponent accessor.
    this.presenterProvider = DoubleCheck.provider(GrowthStudentArchivesPresenterFactory.create((Provider) modelProvider, viewProvider,
        (Provider<RxErrorHandler>) () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        (Provider<ImageLoader>) () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        (Provider<AppManager>) () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(GrowthStudentArchivesFragment fragment) {
    // The presenter is created on the first call, and every later call on this component sets that
    // same object.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements GrowthStudentArchivesComponent.Builder {
    private ReservedContractA.ReservedContractAView view;

    private AppComponent appComponent;

    @Override
    public Builder setAppComponent(AppComponent appComponent) {
      // A null argument throws NullPointerException here, not later at build.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder setView(ReservedContractA.ReservedContractAView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GrowthStudentArchivesComponent build() {
      // Throws IllegalStateException if setView or setAppComponent was skipped; the view is
      // checked first.
      Preconditions.checkBuilderRequirement(view, ReservedContractA.ReservedContractAView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGrowthStudentArchivesComponent(this);
    }
  }
}
