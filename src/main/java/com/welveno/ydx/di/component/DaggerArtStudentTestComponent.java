/*
 * Injects ArtStudentTestFragment with an ArtStudentTestPresenter built on ArtStudentTestModel. Its
 * Builder collects a TestMenuContract.TestMenuView and an AppComponent and passes itself to the
 * constructor, whose initialize reads both fields and supplies AppComponent accessors as
 * null-checking lambdas. The model and presenter providers are DoubleCheck-wrapped, so one
 * component instance yields one of each, which inject writes into the fragment.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.mvp.model.ArtStudentTestModel;
import com.welveno.ydx.mvp.model.ArtStudentTestModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter;
import com.welveno.ydx.mvp.presenter.ArtStudentTestPresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ArtStudentTestFragment;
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
public final class DaggerArtStudentTestComponent implements ArtStudentTestComponent {
  // Set once in initialize and read by the presenter factory.
  private Provider<ArtStudentTestModel> modelProvider;

  private Provider<TestMenuContract.TestMenuView> viewProvider;

  private Provider<ArtStudentTestPresenter> presenterProvider;

  // Takes the whole Builder, so its fields must already be valid; build checks this before
  // calling.
  private DaggerArtStudentTestComponent(Builder builder) {
    initialize(builder);
  }

  public static ArtStudentTestComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Captured by every lambda below; each lambda calls app again on each get rather than storing
    // the result.
    final AppComponent app = builder.appComponent;
    this.modelProvider = DoubleCheck.provider(ArtStudentTestModel_Factory.create(
        (Provider<IRepositoryManager>) () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Gson>) () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter factory receives the cached model provider, so the model it uses is the one
    // held by this component; a second, separate Application lambda is created here instead of
    // reusing the model's.
    this.presenterProvider = DoubleCheck.provider(ArtStudentTestPresenterFactory.create((Provider) modelProvider, viewProvider,
        (Provider<RxErrorHandler>) () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        (Provider<ImageLoader>) () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        (Provider<AppManager>) () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ArtStudentTestFragment fragment) {
    // Every call injects the same presenter, since presenterProvider caches its first result.
    BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
  }

  private static final class Builder implements ArtStudentTestComponent.Builder {
    private TestMenuContract.TestMenuView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder artStudentTestModule(TestMenuContract.TestMenuView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ArtStudentTestComponent build() {
      // Both artStudentTestModule and appComponent must have been called, or IllegalStateException
      // is thrown.
      Preconditions.checkBuilderRequirement(view, TestMenuContract.TestMenuView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtStudentTestComponent(this);
    }
  }
}
