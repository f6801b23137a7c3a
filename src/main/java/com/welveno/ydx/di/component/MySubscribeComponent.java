/*
 * Produces the presenter for MySubscribeActivity from a model, the supplied view and services read
 * from an AppComponent, then injects it into the activity. Callers obtain a Builder from
 * builder(), pass the view through module(...) and the AppComponent through appComponent(...),
 * then call build(). The constructor only connects providers; the model and presenter come into
 * being on the first inject and are reused by that component afterwards. Each service, by
 * contrast, is read from the AppComponent every time it is needed.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.UnusedContract;
import com.welveno.ydx.mvp.model.MySubscribeModel;
import com.welveno.ydx.mvp.model.MySubscribeModel_Factory;
import com.welveno.ydx.mvp.presenter.MySubscribePresenter;
import com.welveno.ydx.mvp.presenter.MySubscribePresenterFactory;
import com.welveno.ydx.mvp.ui.activity.MySubscribeActivity;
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

@SuppressWarnings("all")
public final class MySubscribeComponent implements MySubscribeComponent2 {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck keeps the first model it creates and returns it on every later get().
   */
  private Provider<MySubscribeModel> mySubscribeModel;

  /**
   * Holds the view passed to module(...), and get() returns that same instance every time.
   */
  private Provider<UnusedContract.UnusedView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Kept once per component as well: two inject calls on the same instance share a presenter,
   * while a component from a second build() has its own.
   */
  private Provider<MySubscribePresenter> mySubscribePresenter;

  /**
   * Private, so every instance has passed the Builder's checks that both inputs are present.
   */
  private MySubscribeComponent(AppComponent appComponentParam, UnusedContract.UnusedView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static MySubscribeComponent2.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, UnusedContract.UnusedView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Has to precede the presenter assignment because the presenter factory reads this field;
    // moved later, it would be handed null.
    this.mySubscribeModel =
        DoubleCheck.provider(MySubscribeModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.mySubscribePresenter =
        DoubleCheck.provider(MySubscribePresenterFactory.create(
            (Provider) mySubscribeModel, view, errorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(MySubscribeActivity activity) {
    injectMembers(activity);
  }

  private MySubscribeActivity injectMembers(MySubscribeActivity instance) {
    // Model and presenter are created inside this first get(); every later injection reuses them.
    BaseActivity_MembersInjector.injectMPresenter(instance, mySubscribePresenter.get());
    return instance;
  }

  /**
   * Despite its name, module(...) stores the view; both setters reject null with a
   * NullPointerException.
   */
  private static final class Builder implements MySubscribeComponent2.Builder {
    private UnusedContract.UnusedView view;

    private AppComponent appComponent;

    @Override
    public Builder module(UnusedContract.UnusedView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public MySubscribeComponent2 build() {
      // If module(...) or appComponent(...) was skipped, this throws IllegalStateException naming
      // the missing type before any wiring starts.
      Preconditions.checkBuilderRequirement(this.view, UnusedContract.UnusedView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new MySubscribeComponent(appComponent, view);
    }
  }

  /**
   * Goes back to the AppComponent on every get() with no caching, and throws NullPointerException
   * with the given message when it gets null.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
