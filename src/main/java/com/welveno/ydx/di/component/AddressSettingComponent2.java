/*
 * Assembles the address-setting screen by creating a model and presenter from the AppComponent's
 * repository manager, Gson, Application, error handler, image loader and app manager plus the
 * supplied view. It then places the presenter into an AddressSettingActivity. The only way in is
 * builder(): set the view and the AppComponent, then build(). Model and presenter are created
 * lazily on the first inject and then kept for the life of this component, while each service is
 * fetched from the AppComponent whenever it is requested.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.mvp.model.AddressSettingModel;
import com.welveno.ydx.mvp.model.AddressSettingModel_Factory;
import com.welveno.ydx.mvp.presenter.AddressSettingPresenter;
import com.welveno.ydx.mvp.presenter.AddressSettingPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.AddressSettingActivity;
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
public final class AddressSettingComponent2 implements AddressSettingComponent {
  private Provider<IRepositoryManager> repositoryManager;

  private Provider<Gson> gson;

  private Provider<Application> application;

  /**
   * DoubleCheck makes this a once-only provider: the model is built on the first get() and that
   * object is returned afterwards.
   */
  private Provider<AddressSettingModel> addressSettingModel;

  /**
   * Returns the very view object handed to setView, never a copy or a new one.
   */
  private Provider<BlankContract.BlankView> view;

  private Provider<RxErrorHandler> errorHandler;

  private Provider<ImageLoader> imageLoader;

  private Provider<AppManager> appManager;

  /**
   * Once-only as well; repeated inject calls on this component share one presenter, while each new
   * component gets its own.
   */
  private Provider<AddressSettingPresenter> addressSettingPresenter;

  /**
   * Private, so construction always passes through the Builder's null and presence checks.
   */
  private AddressSettingComponent2(AppComponent appComponentParam, BlankContract.BlankView viewParam) {
    initialize(appComponentParam, viewParam);
  }

  public static AddressSettingComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(AppComponent appComponentParam, BlankContract.BlankView viewParam) {
    this.repositoryManager = new RepositoryManagerProvider(appComponentParam);
    this.gson = new GsonProvider(appComponentParam);
    this.application = new ApplicationProvider(appComponentParam);
    // Assigned before the presenter because the presenter factory below reads this field; if the
    // order were swapped it would receive null.
    this.addressSettingModel =
        DoubleCheck.provider(AddressSettingModel_Factory.create(repositoryManager, gson, application));
    this.view = InstanceFactory.create(viewParam);
    this.errorHandler = new ErrorHandlerProvider(appComponentParam);
    this.imageLoader = new ImageLoaderProvider(appComponentParam);
    this.appManager = new AppManagerProvider(appComponentParam);
    this.addressSettingPresenter =
        DoubleCheck.provider(AddressSettingPresenterFactory.create(
            (Provider) addressSettingModel, view, errorHandler, application, imageLoader, appManager));
  }

  @Override
  public void inject(AddressSettingActivity activity) {
    injectMembers(activity);
  }

  private AddressSettingActivity injectMembers(AddressSettingActivity instance) {
    // Calling get() triggers creation of the model and presenter on first use, then hands the
    // presenter to the activity through the base activity's member injector.
    BaseActivity_MembersInjector.injectMPresenter(instance, addressSettingPresenter.get());
    return instance;
  }

  /**
   * Holds the two required inputs until build(); both setters fail fast with a
   * NullPointerException on null.
   */
  private static final class Builder implements AddressSettingComponent.Builder {
    private BlankContract.BlankView view;

    private AppComponent appComponent;

    @Override
    public Builder setView(BlankContract.BlankView view) {
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public Builder setAppComponent(
        AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public AddressSettingComponent build() {
      // If either input was never set, this throws IllegalStateException naming the missing type,
      // for example BlankContract.BlankView when setView was skipped.
      Preconditions.checkBuilderRequirement(this.view, BlankContract.BlankView.class);
      Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
      return new AddressSettingComponent2(appComponent, view);
    }
  }

  /**
   * No caching: each get() calls the AppComponent again and throws NullPointerException with the
   * message below if it returns null.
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
