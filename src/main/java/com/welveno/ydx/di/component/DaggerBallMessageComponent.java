/*
 * Wires BallMessageFragment to its presenter: the Builder collects an AppComponent and a
 * PushMessageContract.PushMessageView, build() passes both to initialize, and initialize chains
 * providers so the model draws on AppComponent objects and the presenter draws on the model, the
 * view and further AppComponent objects. inject then stores the presenter in the fragment's
 * mPresenter field. Model and presenter are made lazily on the first presenter.get() and reused
 * for the life of this component instance.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.mvp.model.BallMessageModel;
import com.welveno.ydx.mvp.model.BallMessageModel_Factory;
import com.welveno.ydx.mvp.presenter.BallMessagePresenter;
import com.welveno.ydx.mvp.presenter.BallMessagePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerBallMessageComponent implements BallMessageComponent {
  private Provider<IRepositoryManager> appManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck caches the first BallMessageModel it builds, so this component never makes a
   * second one.
   */
  private Provider<BallMessageModel> model;

  /**
   * Holds the view given to Builder.view and returns that same object from every get().
   */
  private Provider<PushMessageContract.PushMessageView> module;

  private Provider<RxErrorHandler> rxErrorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> lifecycleHelper;

  /**
   * Cached like the model: the first inject call creates the presenter, and every later fragment
   * injected through this component receives that same object.
   */
  private Provider<BallMessagePresenter> presenter;

  private DaggerBallMessageComponent(AppComponent appComponent,
      PushMessageContract.PushMessageView moduleParam) {
    initialize(appComponent, moduleParam);
  }

  public static BallMessageComponent.BallMessageComponentBuilder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory call copies the current field values: appManager, gson and
   * application must be assigned before the model, and all six presenter inputs before the
   * presenter, or the factories would receive null providers.
   */
  private void initialize(final AppComponent appComponent,
      final PushMessageContract.PushMessageView moduleParam) {
    // None of these wrappers query the AppComponent yet; each does so on every get().
    this.appManager = new AppManagerProvider(appComponent);
    this.gson = new GsonProvider(appComponent);
    this.application = new ApplicationProvider(appComponent);
    this.model =
        DoubleCheck.provider(BallMessageModel_Factory.create(appManager, gson, application));
    this.module = InstanceFactory.create(moduleParam);
    this.rxErrorHandler = new RxErrorHandlerProvider(appComponent);
    this.imageLoader = new ImageLoaderProvider(appComponent);
    this.lifecycleHelper = new LifecycleHelperProvider(appComponent);
    this.presenter =
        DoubleCheck.provider(
            BallMessagePresenterFactory.create(
                (Provider) model, module, rxErrorHandler, application, imageLoader, lifecycleHelper));
  }

  @Override
  public void inject(BallMessageFragment fragment) {
    injectFragment(fragment);
  }

  private BallMessageFragment injectFragment(BallMessageFragment instance) {
    // Because the presenter is cached, injecting two fragments through one component gives both
    // the same presenter.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException at once on null, and the two may be called in either
   * order.
   */
  private static final class Builder implements BallMessageComponent.BallMessageComponentBuilder {
    private PushMessageContract.PushMessageView module;

    private AppComponent appComponent;

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder view(PushMessageContract.PushMessageView module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public BallMessageComponent build() {
      // Throws IllegalStateException if a setter was skipped; the view is checked first, so with
      // both missing the error names PushMessageView.
      Preconditions.checkBuilderRequirement(module, PushMessageContract.PushMessageView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      // Every build() yields a separate component with its own model and presenter caches.
      return new DaggerBallMessageComponent(appComponent, module);
    }
  }

  /**
   * Each provider below forwards get() to one AppComponent accessor and throws
   * NullPointerException with this message if that accessor returns null.
   */
  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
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
   * Feeds appComponent.appManager() into the lifecycleHelper field used as the presenter's last
   * argument.
   */
  private static class LifecycleHelperProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    LifecycleHelperProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
