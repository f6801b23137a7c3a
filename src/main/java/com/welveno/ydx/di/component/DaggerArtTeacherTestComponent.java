/*
 * Gives ArtTeacherTestFragment an ArtTeacherTestPresenter that sits on an ArtTeacherTestModel. The
 * Builder holds an ArtTestMenuContract.ArtTestMenuView and an AppComponent, then hands itself to
 * the constructor; initialize pulls those fields out, turns each AppComponent accessor into a
 * lambda Provider that null-checks its result, and chains model and presenter factories behind
 * DoubleCheck. inject then writes that one cached presenter into the fragment.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.mvp.model.ArtTeacherTestModel;
import com.welveno.ydx.mvp.model.ArtTeacherTestModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter;
import com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtTeacherTestFragment;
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
public final class DaggerArtTeacherTestComponent implements ArtTeacherTestComponent {
  // Holds at most one model per component after the first get.
  private Provider<ArtTeacherTestModel> modelProvider;

  private Provider<ArtTestMenuContract.ArtTestMenuView> viewProvider;

  // Its first get creates the presenter; later gets return it unchanged.
  private Provider<ArtTeacherTestPresenter> presenterProvider;

  // Relies on build having verified both builder fields first.
  private DaggerArtTeacherTestComponent(Builder builder) {
    initialize(builder);
  }

  public static ArtTeacherTestComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Local copy captured by the lambdas; AppComponent is consulted lazily, once per get, not
    // during initialize.
    final AppComponent app = builder.appComponent;
    this.modelProvider = DoubleCheck.provider(ArtTeacherTestModel_Factory.create(
        (Provider<IRepositoryManager>) () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Gson>) () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    this.viewProvider = InstanceFactory.create(builder.view);
    // Model, view and four AppComponent-backed lambdas feed the presenter factory; the Application
    // lambda here is a separate object from the one given to the model factory.
    this.presenterProvider = DoubleCheck.provider(ArtTeacherTestPresenterFactory.create((Provider) modelProvider, viewProvider,
        (Provider<RxErrorHandler>) () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        (Provider<ImageLoader>) () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        (Provider<AppManager>) () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ArtTeacherTestFragment fragment) {
    // The presenter is shared across repeated inject calls on this component.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements ArtTeacherTestComponent.Builder {
    private ArtTestMenuContract.ArtTestMenuView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder contractView(ArtTestMenuContract.ArtTestMenuView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ArtTeacherTestComponent build() {
      // A missing contractView or appComponent makes build throw IllegalStateException.
      Preconditions.checkBuilderRequirement(view, ArtTestMenuContract.ArtTestMenuView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtTeacherTestComponent(this);
    }
  }
}
