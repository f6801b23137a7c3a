/*
 * Provides ArtTestLoginActivity with an ArtTestLoginPresenter on top of an ArtTestLoginModel. A
 * Builder collects a LoginContract.LoginView and an AppComponent and is passed whole to the
 * constructor; initialize derives lambda Providers from the AppComponent, each rejecting a null
 * result, and wraps the model and presenter factories in DoubleCheck. inject hands the activity
 * that single presenter through the base-activity injector.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LoginContract;
import com.welveno.ydx.mvp.model.ArtTestLoginModel;
import com.welveno.ydx.mvp.model.ArtTestLoginModel_Factory;
import com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter;
import com.welveno.ydx.mvp.presenter.ArtTestLoginPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.ArtTestLoginActivity;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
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
public final class DaggerArtTestLoginComponent implements ArtTestLoginComponent {
  // Cached per component: created on the first get, reused afterwards.
  private Provider<ArtTestLoginModel> modelProvider;

  private Provider<LoginContract.LoginView> viewProvider;

  private Provider<ArtTestLoginPresenter> presenterProvider;

  // Only build calls this, after confirming view and appComponent are set.
  private DaggerArtTestLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static ArtTestLoginComponent.Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The lambdas close over this reference and query AppComponent each time they are asked, with
    // a NullPointerException on a null answer.
    final AppComponent app = builder.appComponent;
    this.modelProvider = DoubleCheck.provider(ArtTestLoginModel_Factory.create(
        (Provider<IRepositoryManager>) () -> Preconditions.checkNotNull(app.repositoryManager(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Gson>) () -> Preconditions.checkNotNull(app.gson(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method")));
    // InstanceFactory returns the very view the builder received.
    this.viewProvider = InstanceFactory.create(builder.view);
    // The presenter is built from the cached model, the view, and fresh AppComponent lambdas,
    // including its own Application provider separate from the model's.
    this.presenterProvider = DoubleCheck.provider(ArtTestLoginPresenterFactory.create((Provider) modelProvider, viewProvider,
        (Provider<RxErrorHandler>) () -> Preconditions.checkNotNull(app.rxErrorHandler(), "Cannot return null from a non-@Nullable component method"),
        (Provider<Application>) () -> Preconditions.checkNotNull(app.application(), "Cannot return null from a non-@Nullable component method"),
        (Provider<ImageLoader>) () -> Preconditions.checkNotNull(app.imageLoader(), "Cannot return null from a non-@Nullable component method"),
        (Provider<AppManager>) () -> Preconditions.checkNotNull(app.appManager(), "Cannot return null from a non-@Nullable component method")));
  }

  @Override
  public void inject(ArtTestLoginActivity activity) {
    // Injects the same presenter on each call for a given component.
    BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
  }

  private static final class Builder implements ArtTestLoginComponent.Builder {
    private LoginContract.LoginView view;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(LoginContract.LoginView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ArtTestLoginComponent build() {
      // Throws IllegalStateException if view or appComponent was skipped.
      Preconditions.checkBuilderRequirement(view, LoginContract.LoginView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerArtTestLoginComponent(this);
    }
  }
}
