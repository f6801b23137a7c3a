package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveDetailContract.LiveDetailView;
import com.welveno.ydx.mvp.model.LivePlayMainActivityModel;
import com.welveno.ydx.mvp.model.LivePlayMainActivityModel_Factory;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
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
 * Dagger component for LivePlayMainActivity. It connects the activity's presenter to the app-level
 * component a_2 and to the LiveDetailView supplied through the builder.
 */
public final class DaggerLivePlayMainActivityComponent implements LivePlayMainComponent {
   private Provider<Application> application;
   private Provider<g_2> cacheManager;
   private Provider<e_2> gson;
   private Provider<c_2> imageLoader;
   private Provider<k> appManager;
   private Provider<LivePlayMainActivityModel> model;
   private Provider<LiveDetailView> module;
   private Provider<LivePlayMainActivityPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * Instances can only be made through this builder, because the constructor is private.
    */
   public static LivePlayMainComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Assignment order matters. Each provider must exist before it is handed to a factory: model
    * reads appManager, gson and application, and presenter reads model and the rest. Moving a
    * factory call above its inputs would pass null providers.
    */
   private void initialize(a_2 appComponent, LiveDetailView view) {
      this.appManager = new DaggerLivePlayMainActivityComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerLivePlayMainActivityComponent.GsonProvider(appComponent);
      this.application = new DaggerLivePlayMainActivityComponent.ApplicationProvider(appComponent);
      // The model is built from three app-level providers only. The view does not take part in it.
      this.model = f_2.b(LivePlayMainActivityModel_Factory.create(this.appManager, this.gson, this.application));
      // The view given to the builder is wrapped here, so the presenter receives that same
      // instance.
      this.module = j.a(view);
      this.rxErrorHandler = new DaggerLivePlayMainActivityComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerLivePlayMainActivityComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field is filled from appComponent.a(), the same call that
      // AppManagerProvider makes.
      this.cacheManager = new DaggerLivePlayMainActivityComponent.AppManagerProvider(appComponent);
      // The raw Provider cast on model is what the factory call accepts. The six arguments are in
      // the order the factory's create takes them.
      this.presenter = f_2.b(LivePlayMainActivityPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * The presenter is fetched only when inject runs, not when the component is built.
    */
   private LivePlayMainActivity injectActivity(LivePlayMainActivity activity) {
      b_2.b(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(LivePlayMainActivity activity) {
      this.injectActivity(activity);
   }

   private DaggerLivePlayMainActivityComponent(a_2 appComponent, LiveDetailView view) {
      this.initialize(appComponent, view);
   }

   /**
    * build() rejects a missing view or appComponent before any provider is created. The view is
    * checked first.
    */
   private static final class Builder implements com.welveno.ydx.di.component.LivePlayMainComponent.Builder {
      private a_2 appComponent;
      private LiveDetailView view;

      @Override
      public LivePlayMainComponent build() {
         o.a(this.view, LiveDetailView.class);
         o.a(this.appComponent, a_2.class);
         return new DaggerLivePlayMainActivityComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.LivePlayMainComponent.Builder livePlayMainModule(LiveDetailView view) {
         this.view = o.b(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.LivePlayMainComponent.Builder appComponent(a_2 appComponent) {
         this.appComponent = o.b(appComponent);
         return this;
      }
   }

   /**
    * The provider classes below keep only the appComponent reference. Each get() calls into it
    * again, so values are read when they are requested, not when the provider is constructed.
    */
   private static class ImageLoaderProvider implements Provider<c_2> {
      private final a_2 appComponent;

      ImageLoaderProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public c_2 get() {
         // The text passed to o.c states that this component method must not yield null.
         return o.c(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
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

   private static class IntegrationProvider implements Provider<k> {
      private final a_2 appComponent;

      IntegrationProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public k get() {
         return o.c(this.appComponent.j(), "Cannot return null from a non-@Nullable component method");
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
}
