/*
 * Builds the objects that give a TeacherAccountActivity its TeacherAccountPresenter. Callers use
 * builder(), then teacherAccountModule(view) and appComponent(...) in either order, then build(),
 * then inject(activity); the private constructor leaves build() as the only way in. initialize
 * sets up six providers that forward to AppComponent, wraps the ReservedContractFView as a fixed
 * instance, and wraps the model and presenter in DoubleCheck so each is created at most once per
 * component. Neither the model nor the presenter is built until inject first reads the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ReservedContractF.ReservedContractFView;
import com.welveno.ydx.mvp.model.TeacherAccountModel;
import com.welveno.ydx.mvp.model.TeacherAccountModel_Factory;
import com.welveno.ydx.mvp.presenter.TeacherAccountPresenter;
import com.welveno.ydx.mvp.presenter.TeacherAccountPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.TeacherAccountActivity;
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
 * Dagger component for TeacherAccountActivity. It ties TeacherAccountPresenter to the app-level
 * component AppComponent and to the ReservedContractFView given to the builder.
 */
public final class DaggerTeacherAccountComponent implements TeacherAccountComponent {
   /**
    * initialize assigns each field once. Providers that read AppComponent call it on every get()
    * instead of storing a result.
    */
   private Provider<Application> application;
   private Provider<AppManager> cacheManager;
   private Provider<Gson> gson;
   private Provider<ImageLoader> imageLoader;
   /**
    * Despite its name, this field holds IntegrationProvider, which supplies the
    * IRepositoryManager; only the model factory uses it.
    */
   private Provider<IRepositoryManager> appManager;
   private Provider<TeacherAccountModel> model;
   /**
    * Holds the ReservedContractFView passed to teacherAccountModule, returned unchanged by each
    * get().
    */
   private Provider<ReservedContractFView> module;
   /**
    * DoubleCheck makes the first get() build the presenter, and every later call on this component
    * returns the same object.
    */
   private Provider<TeacherAccountPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * The fresh Builder has no values, so build() throws unless both the view and the AppComponent
    * are set first.
    */
   public static TeacherAccountComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Statement order follows the dependencies: factories capture the provider fields at create
    * time. appManager, gson and application precede the model, and all six presenter inputs
    * precede the presenter. Assigning a field after it is passed would leave that factory holding
    * null.
    */
   private void initialize(AppComponent appComponent, ReservedContractFView view) {
      this.appManager = new DaggerTeacherAccountComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerTeacherAccountComponent.GsonProvider(appComponent);
      this.application = new DaggerTeacherAccountComponent.ApplicationProvider(appComponent);
      // The model is made only on its first get(), and once per component.
      this.model = DoubleCheck.provider(TeacherAccountModel_Factory.create(this.appManager, this.gson, this.application));
      // The builder already null-checked view; InstanceFactory adapts it to a Provider for the
      // presenter factory.
      this.module = InstanceFactory.create(view);
      this.rxErrorHandler = new DaggerTeacherAccountComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerTeacherAccountComponent.ImageLoaderProvider(appComponent);
      // cacheManager is backed by appComponent.appManager() through AppManagerProvider.
      this.cacheManager = new DaggerTeacherAccountComponent.AppManagerProvider(appComponent);
      this.presenter = DoubleCheck.provider(TeacherAccountPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * Each inject call asks the presenter provider for its value and hands it with the activity to
    * BaseActivity_MembersInjector.injectMPresenter.
    */
   private TeacherAccountActivity injectActivity(TeacherAccountActivity activity) {
      // The presenter provider is memoized, so activities injected through one component all
      // receive the same presenter.
      BaseActivity_MembersInjector.injectMPresenter(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(TeacherAccountActivity activity) {
      this.injectActivity(activity);
   }

   /**
    * Invoked solely by Builder.build(), after both arguments have been verified.
    */
   private DaggerTeacherAccountComponent(AppComponent appComponent, ReservedContractFView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Setter order is free, and a later call replaces an earlier value. Each build() yields a new
    * component whose presenter is not shared with other builds.
    */
   private static final class Builder implements com.welveno.ydx.di.component.TeacherAccountComponent.Builder {
      private AppComponent appComponent;
      private ReservedContractFView view;

      @Override
      public TeacherAccountComponent build() {
         // checkBuilderRequirement throws IllegalStateException for an unset value. The view is
         // checked before appComponent, so with both unset the error names ReservedContractFView.
         Preconditions.checkBuilderRequirement(this.view, ReservedContractFView.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerTeacherAccountComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.TeacherAccountComponent.Builder appComponent(AppComponent appComponent) {
         // A null AppComponent throws NullPointerException here, not in build().
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.TeacherAccountComponent.Builder teacherAccountModule(ReservedContractFView view) {
         this.view = Preconditions.checkNotNull(view);
         return this;
      }
   }

   /**
    * Backs the field named appManager by calling appComponent.repositoryManager() on each get(); a
    * null result throws with the message shown.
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
    * Forwards to appComponent.imageLoader() for the presenter factory, with no caching.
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
    * Supplies RxErrorHandler from appComponent.rxErrorHandler() each time it is asked.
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
    * Calls appComponent.appManager() to fill the field named cacheManager; a null return is
    * rejected.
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
    * Shared by the model and presenter factories; every get() repeats the
    * appComponent.application() call.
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
    * Gives the model factory Gson from appComponent.gson(); a null result throws
    * NullPointerException.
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
