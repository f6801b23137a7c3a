/*
 * Builds the graph for GrowthTeacherArchivesFragment. The Builder keeps a
 * TeacherInfoContract.TeacherInfoView and an AppComponent, and the constructor hands the builder
 * to initialize. initialize wraps AppComponent accessors in null-rejecting lambdas, creates a
 * memoized model, wraps the view, and combines them into a memoized presenter. inject writes that
 * presenter into the fragment through BaseFragment_MembersInjector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.TeacherInfoContract;
import com.welveno.ydx.mvp.model.GrowthTeacherArchivesModel;
import com.welveno.ydx.mvp.model.GrowthTeacherArchivesModel_Factory;
import com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenter;
import com.welveno.ydx.mvp.presenter.GrowthTeacherArchivesPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.GrowthTeacherArchivesFragment;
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
public final class DaggerGrowthTeacherArchivesComponent implements GrowthTeacherArchivesComponent {
  // Assigned in initialize before the presenter factory reads it. If the order were reversed, the
  // factory would receive null.
  private Provider<GrowthTeacherArchivesModel> modelProvider;

  // Holds the builder's view so the presenter factory gets it through the same Provider interface
  // as its other inputs.
  private Provider<TeacherInfoContract.TeacherInfoView> viewProvider;

  private Provider<GrowthTeacherArchivesPresenter> presenterProvider;

  // Reads the builder's fields only now, so later changes to the builder do not affect this
  // component.
  private DaggerGrowthTeacherArchivesComponent(Builder builder) {
    initialize(builder);
  }

  public static GrowthTeacherArchivesComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by every lambda below, so each get calls this AppComponent again rather than a
    // cached value.
    final AppComponent app = builder.appComponent;
    // Each lambda throws NullPointerException carrying the message if the accessor returns null.
    // DoubleCheck keeps the first model built, so one model exists per component.
    this.modelProvider = DoubleCheck.provider(GrowthTeacherArchivesModel_Factory.create(
        (Provider<IRepositoryManager>) () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Gson>) () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    // Every get returns the same view object the builder received.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory gets the model provider through a raw cast, plus four null-checking
    // lambdas. DoubleCheck makes the presenter a per-component single instance.
    this.presenterProvider = DoubleCheck.provider(GrowthTeacherArchivesPresenterFactory.create((Provider) modelProvider, viewProvider,
        (Provider<RxErrorHandler>) () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        (Provider<ImageLoader>) () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        (Provider<AppManager>) () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(GrowthTeacherArchivesFragment fragment) {
    // The first inject triggers creation of the model and presenter. Later injects reuse them.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements GrowthTeacherArchivesComponent.Builder {
    private TeacherInfoContract.TeacherInfoView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(TeacherInfoContract.TeacherInfoView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public GrowthTeacherArchivesComponent build() {
      // Throws IllegalStateException for each input never set, checking the view before the
      // AppComponent.
      Preconditions.checkBuilderRequirement(view, TeacherInfoContract.TeacherInfoView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerGrowthTeacherArchivesComponent(this);
    }
  }
}
