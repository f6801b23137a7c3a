/*
 * Builds the add-goods screen's presenter from a model, the screen's view and services taken from
 * an AppComponent, then injects that presenter into an AddGoodsActivity. Callers go through
 * builder(), set both the view and the AppComponent, then call build(). The constructor only links
 * providers; nothing is created until inject asks for the presenter. The model and presenter are
 * made once per component instance, while the service providers ask the AppComponent again on
 * every get().
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.GenericContract;
import com.welveno.ydx.mvp.model.AddGoodsModel;
import com.welveno.ydx.mvp.model.AddGoodsModel_Factory;
import com.welveno.ydx.mvp.presenter.AddGoodsPresenter;
import com.welveno.ydx.mvp.presenter.AddGoodsPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AddGoodsActivity;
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
public final class AddGoodsComponent2 implements AddGoodsComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * Memoized by DoubleCheck: the first get() creates the model and every later get() returns that
   * same object.
   */
  private Provider<AddGoodsModel> addGoodsModel;

  /**
   * Wraps the exact view passed to the builder, so get() always returns that instance.
   */
  private Provider<GenericContract.GenericView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Also memoized, so two inject calls on one component give both activities the same presenter; a
   * fresh component from builder() yields a fresh presenter.
   */
  private Provider<AddGoodsPresenter> addGoodsPresenter;

  /**
   * Reached only through Builder.build(), which has already checked that both arguments are
   * present.
   */
  private AddGoodsComponent2(AppComponent appComponentParam, GenericContract.GenericView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddGoodsComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, GenericContract.GenericView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // The model must be wired before the presenter, because the presenter factory captures this
    // field; reversing the order would hand it a null provider.
    this.addGoodsModel =
        DoubleCheck.provider(AddGoodsModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    // The raw Provider cast drops the model provider's generic type before it is passed in, and
    // the unchecked suppression on this method covers it.
    this.addGoodsPresenter =
        DoubleCheck.provider(AddGoodsPresenterFactory.create(
            (Provider) addGoodsModel, view, errorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(AddGoodsActivity activity) {
    injectMembers(activity);
  }

  private AddGoodsActivity injectMembers(AddGoodsActivity instance) {
    // The first call here builds the model and presenter; later calls reuse both.
    BaseActivity_MembersInjector.injectMPresenter(instance, addGoodsPresenter.get());
    return instance;
  }

  /**
   * Setters reject null at once with a NullPointerException; calling one twice keeps the last
   * value.
   */
  private static final class Builder implements AddGoodsComponent.Builder {
    private GenericContract.GenericView view;

    private AppComponent appComponent;

    @Override
    public Builder view(GenericContract.GenericView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddGoodsComponent build() {
      // Throws IllegalStateException naming the type if view or appComponent was never set, so no
      // component exists with a missing input.
      Preconditions.checkBuilderRequirement(view, GenericContract.GenericView.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new AddGoodsComponent2(appComponent, view);
    }
  }

  /**
   * Asks the AppComponent on every get() with no caching; a null result throws
   * NullPointerException with the message shown.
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
