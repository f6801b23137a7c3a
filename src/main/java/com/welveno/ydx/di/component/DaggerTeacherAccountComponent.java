package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.app.contract.TeacherAccountContract.TeacherAccountView;
import com.welveno.ydx.mvp.model.TeacherAccountModel;
import com.welveno.ydx.mvp.model.TeacherAccountModel_Factory;
import com.welveno.ydx.mvp.presenter.TeacherAccountPresenter;
import com.welveno.ydx.mvp.presenter.TeacherAccountPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.TeacherAccountActivity;
import com.google.gson.e_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.b_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.k;

import javax.inject.Provider;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger component for TeacherAccountActivity. It ties TeacherAccountPresenter to the app-level
 * component a_2 and to the TeacherAccountView given to the builder.
 */
public final class DaggerTeacherAccountComponent implements TeacherAccountComponent {
   private Provider<Application> application;
   private Provider<g_2> cacheManager;
   private Provider<e_2> gson;
   private Provider<c_2> imageLoader;
   private Provider<k> appManager;
   private Provider<TeacherAccountModel> model;
   private Provider<TeacherAccountView> module;
   private Provider<TeacherAccountPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * This is the only way to get an instance, because the constructor is private.
    */
   public static TeacherAccountComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Providers must be assigned before the factories that take them. model needs appManager, gson
    * and application, and presenter needs model and the remaining providers. Reordering would hand
    * null fields to create().
    */
   private void initialize(a_2 appComponent, TeacherAccountView view) {
      this.appManager = new DaggerTeacherAccountComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerTeacherAccountComponent.GsonProvider(appComponent);
      this.application = new DaggerTeacherAccountComponent.ApplicationProvider(appComponent);
      // The model is built from app-level providers alone. The view is not one of its inputs.
      this.model = f_2.b(TeacherAccountModel_Factory.create(this.appManager, this.gson, this.application));
      // This wraps the exact view instance passed to teacherAccountModule.
      this.module = j.a(view);
      this.rxErrorHandler = new DaggerTeacherAccountComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerTeacherAccountComponent.ImageLoaderProvider(appComponent);
      // cacheManager is backed by appComponent.a() through AppManagerProvider.
      this.cacheManager = new DaggerTeacherAccountComponent.AppManagerProvider(appComponent);
      // The argument order must match the factory's create signature. model is passed as a raw
      // Provider.
      this.presenter = f_2.b(TeacherAccountPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * Each inject call asks the presenter provider for its value and hands it with the activity to
    * b_2.b.
    */
   private TeacherAccountActivity injectActivity(TeacherAccountActivity activity) {
      b_2.b(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(TeacherAccountActivity activity) {
      this.injectActivity(activity);
   }

   private DaggerTeacherAccountComponent(a_2 appComponent, TeacherAccountView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Both setters must be called before build(). A null view or appComponent is caught in build()
    * before construction.
    */
   private static final class Builder implements com.welveno.ydx.di.component.TeacherAccountComponent.Builder {
      private a_2 appComponent;
      private TeacherAccountView view;

      @Override
      public TeacherAccountComponent build() {
         o.a(this.view, TeacherAccountView.class);
         o.a(this.appComponent, a_2.class);
         return new DaggerTeacherAccountComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.TeacherAccountComponent.Builder appComponent(a_2 appComponent) {
         // The argument goes through o.b before being stored.
         this.appComponent = o.b(appComponent);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.TeacherAccountComponent.Builder teacherAccountModule(TeacherAccountView view) {
         this.view = o.b(view);
         return this;
      }
   }

   /**
    * These providers hold the appComponent reference and call it on every get(), so nothing is
    * read at construction time.
    */
   private static class IntegrationProvider implements Provider<k> {
      private final a_2 appComponent;

      IntegrationProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public k get() {
         // The message passed to o.c says this component method may not produce null.
         return o.c(this.appComponent.j(), "Cannot return null from a non-@Nullable component method");
      }
   }

   private static class ImageLoaderProvider implements Provider<c_2> {
      private final a_2 appComponent;

      ImageLoaderProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public c_2 get() {
         return o.c(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
      }
   }

   private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
      private final a_2 appComponent;

      RxErrorHandlerProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public RxErrorHandler get() {
         return o.c(this.appComponent.g(), "Cannot return null from a non-@Nullable component method");
      }
   }

   private static class AppManagerProvider implements Provider<g_2> {
      private final a_2 appComponent;

      AppManagerProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public g_2 get() {
         return o.c(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
      }
   }

   private static class ApplicationProvider implements Provider<Application> {
      private final a_2 appComponent;

      ApplicationProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public Application get() {
         return o.c(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
      }
   }

   private static class GsonProvider implements Provider<e_2> {
      private final a_2 appComponent;

      GsonProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public e_2 get() {
         return o.c(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
      }
   }
}
