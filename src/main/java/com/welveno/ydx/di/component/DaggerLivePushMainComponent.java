package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastAnchorContract.BroadcastAnchorView;
import com.welveno.ydx.mvp.model.LivePushMainModel;
import com.welveno.ydx.mvp.model.LivePushMainModel_Factory;
import com.welveno.ydx.mvp.presenter.LivePushMainPresenter;
import com.welveno.ydx.mvp.presenter.LivePushMainPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LivePushMainActivity;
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
 * Dagger component for LivePushMainActivity. It links LivePushMainPresenter to the app-level
 * component a_2 and the BroadcastAnchorView supplied to the builder.
 */
public final class DaggerLivePushMainComponent implements LivePushMainComponent {
   private Provider<Application> application;
   private Provider<g_2> cacheManager;
   private Provider<e_2> gson;
   private Provider<c_2> imageLoader;
   private Provider<k> appManager;
   private Provider<LivePushMainModel> model;
   private Provider<BroadcastAnchorView> module;
   private Provider<LivePushMainPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * This is the sole entry point, because the constructor is private.
    */
   public static LivePushMainComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Providers are assigned before the factories consume them. model takes appManager, gson and
    * application, and presenter takes model and the rest. Any reordering would pass unassigned,
    * null fields.
    */
   private void initialize(a_2 appComponent, BroadcastAnchorView view) {
      this.appManager = new DaggerLivePushMainComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerLivePushMainComponent.GsonProvider(appComponent);
      this.application = new DaggerLivePushMainComponent.ApplicationProvider(appComponent);
      this.model = f_2.b(LivePushMainModel_Factory.create(this.appManager, this.gson, this.application));
      // The BroadcastAnchorView passed to livePushMainModule is wrapped here, so the presenter
      // sees that same instance.
      this.module = j.a(view);
      this.rxErrorHandler = new DaggerLivePushMainComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerLivePushMainComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field is backed by appComponent.a() through AppManagerProvider.
      this.cacheManager = new DaggerLivePushMainComponent.AppManagerProvider(appComponent);
      // model goes in as a raw Provider. The argument order must match the factory's create.
      this.presenter = f_2.b(LivePushMainPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * The presenter is requested from its provider on each inject and passed to b_2.b with the
    * activity.
    */
   private LivePushMainActivity injectActivity(LivePushMainActivity activity) {
      b_2.b(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(LivePushMainActivity activity) {
      this.injectActivity(activity);
   }

   private DaggerLivePushMainComponent(a_2 appComponent, BroadcastAnchorView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Both setters are required. build() checks view first, then appComponent, before constructing
    * anything.
    */
   private static final class Builder implements com.welveno.ydx.di.component.LivePushMainComponent.Builder {
      private a_2 appComponent;
      private BroadcastAnchorView view;

      @Override
      public LivePushMainComponent build() {
         o.a(this.view, BroadcastAnchorView.class);
         o.a(this.appComponent, a_2.class);
         return new DaggerLivePushMainComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.LivePushMainComponent.Builder livePushMainModule(BroadcastAnchorView view) {
         // The argument is passed through o.b and its result is stored.
         this.view = o.b(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.LivePushMainComponent.Builder appComponent(a_2 appComponent) {
         this.appComponent = o.b(appComponent);
         return this;
      }
   }

   /**
    * These providers keep the appComponent reference and call it every time get() runs, rather
    * than caching a value at construction.
    */
   private static class ImageLoaderProvider implements Provider<c_2> {
      private final a_2 appComponent;

      ImageLoaderProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public c_2 get() {
         // The message passed to o.c states that this component method must not return null.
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
}
