/*
 * Builds the objects that give a BOrderDetailActivity its BOrderDetailPresenter. Callers go
 * through builder(), set the OrderDetailView and the AppComponent, call build(), then
 * inject(activity); the constructor is private, so build() is the only way to get an instance.
 * initialize wires the providers in dependency order: six small wrappers forward to AppComponent
 * methods, the model and presenter are wrapped in DoubleCheck so each is made at most once per
 * component, and the view is held as a fixed instance. The model and presenter are not built until
 * inject asks the presenter provider for its value.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.OrderDetailContract2.OrderDetailView;
import com.welveno.ydx.mvp.model.BOrderDetailModel;
import com.welveno.ydx.mvp.model.BOrderDetailModel_Factory;
import com.welveno.ydx.mvp.presenter.BOrderDetailPresenter;
import com.welveno.ydx.mvp.presenter.BOrderDetailPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for BOrderDetailActivity. It wires BOrderDetailPresenter from the app-level
 * component AppComponent and the OrderDetailView given to the builder.
 */
public final class DaggerBOrderDetailComponent implements BOrderDetailComponent {
   /**
    * initialize assigns each field once. The AppComponent-backed providers keep no cache, so every
    * get() calls AppComponent again.
    */
   private Provider<Application> application;
   private Provider<AppManager> cacheManager;
   private Provider<Gson> gson;
   private Provider<ImageLoader> imageLoader;
   /**
    * Despite its name, this field holds the IRepositoryManager provider (IntegrationProvider), and
    * only the model factory reads it.
    */
   private Provider<IRepositoryManager> appManager;
   private Provider<BOrderDetailModel> model;
   /**
    * Holds the OrderDetailView given to the builder; InstanceFactory returns that same view on
    * every get().
    */
   private Provider<OrderDetailView> module;
   /**
    * Wrapped in DoubleCheck, so the first get() builds the presenter and every later get() on this
    * component returns that same instance.
    */
   private Provider<BOrderDetailPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * Returns a fresh Builder with nothing set, so both view and appComponent must be supplied
    * before build() succeeds.
    */
   public static BOrderDetailComponent.Builder builder() {
      return new DaggerBOrderDetailComponent.Builder();
   }

   /**
    * Order matters: each create call captures the provider fields passed to it. appManager, gson
    * and application must be assigned before the model, and the model, view and the three other
    * AppComponent providers before the presenter; a field read too early would hand a factory a
    * null provider.
    */
   private void initialize(AppComponent appComponent, OrderDetailView view) {
      this.appManager = new DaggerBOrderDetailComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerBOrderDetailComponent.GsonProvider(appComponent);
      this.application = new DaggerBOrderDetailComponent.ApplicationProvider(appComponent);
      // The model is built lazily, on its first get(), and at most once per component.
      this.model = DoubleCheck.provider(BOrderDetailModel_Factory.create(this.appManager, this.gson, this.application));
      // The builder has already null-checked view; this only wraps it so it can be passed where a
      // Provider is expected.
      this.module = InstanceFactory.create(view);
      this.rxErrorHandler = new DaggerBOrderDetailComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerBOrderDetailComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field reads appComponent.appManager() via AppManagerProvider.
      this.cacheManager = new DaggerBOrderDetailComponent.AppManagerProvider(appComponent);
      this.presenter = DoubleCheck.provider(BOrderDetailPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * The presenter is obtained at inject time and given to BaseActivity_MembersInjector.injectMPresenter together with the activity.
    */
   private BOrderDetailActivity injectActivity(BOrderDetailActivity activity) {
      // Because presenter is a DoubleCheck provider, a second activity injected by the same
      // component receives the same presenter instance as the first.
      BaseActivity_MembersInjector.injectMPresenter(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(BOrderDetailActivity activity) {
      this.injectActivity(activity);
   }

   /**
    * Only Builder.build() calls this, after checking that both arguments are set.
    */
   private DaggerBOrderDetailComponent(AppComponent appComponent, OrderDetailView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Setters may run in any order, and the last value set wins. Each build() call makes a new
    * component with its own presenter and model.
    */
   private static final class Builder implements com.welveno.ydx.di.component.BOrderDetailComponent.Builder {
      private AppComponent appComponent;
      private OrderDetailView view;

      @Override
      public BOrderDetailComponent build() {
         // If a value was never set, checkBuilderRequirement throws IllegalStateException. view is
         // checked first, so with both missing the error names OrderDetailView.
         Preconditions.checkBuilderRequirement(this.view, OrderDetailView.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerBOrderDetailComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.BOrderDetailComponent.Builder view(OrderDetailView view) {
         // A null view fails here with NullPointerException, at the setter rather than in build().
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.BOrderDetailComponent.Builder appComponent(AppComponent appComponent) {
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }
   }

   /**
    * Calls appComponent.appManager() on every get(); a null result throws NullPointerException
    * with the message shown.
    */
   private static class AppManagerProvider implements Provider<AppManager> {
      private final AppComponent appComponent;

      AppManagerProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public AppManager get() {
         return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Same forwarding pattern, for appComponent.imageLoader(); the presenter factory reads it.
    */
   private static class ImageLoaderProvider implements Provider<ImageLoader> {
      private final AppComponent appComponent;

      ImageLoaderProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public ImageLoader get() {
         return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Forwards to appComponent.rxErrorHandler() each time; the result feeds only the presenter
    * factory.
    */
   private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final AppComponent appComponent;

      RxErrorHandlerProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
         return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Feeds both the model and the presenter factories; each get() calls appComponent.application()
    * again.
    */
   private static class ApplicationProvider implements Provider<Application> {
      private final AppComponent appComponent;

      ApplicationProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Application get() {
         return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Backs the field named appManager with appComponent.repositoryManager(); a null result fails
    * with NullPointerException.
    */
   private static class IntegrationProvider implements Provider<IRepositoryManager> {
      private final AppComponent appComponent;

      IntegrationProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public IRepositoryManager get() {
         return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
      }
   }

   /**
    * Supplies Gson to the model factory from appComponent.gson(), with no caching between calls.
    */
   private static class GsonProvider implements Provider<Gson> {
      private final AppComponent appComponent;

      GsonProvider(AppComponent appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Gson get() {
         return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
      }
   }
}
