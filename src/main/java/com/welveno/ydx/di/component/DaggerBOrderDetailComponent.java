package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.OrderDetailContract2.OrderDetailView;
import com.welveno.ydx.mvp.model.BOrderDetailModel;
import com.welveno.ydx.mvp.model.BOrderDetailModel_Factory;
import com.welveno.ydx.mvp.presenter.BOrderDetailPresenter;
import com.welveno.ydx.mvp.presenter.BOrderDetailPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.BOrderDetailActivity;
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
 * Dagger component for BOrderDetailActivity. It wires BOrderDetailPresenter from the app-level
 * component a_2 and the OrderDetailView given to the builder.
 */
public final class DaggerBOrderDetailComponent implements BOrderDetailComponent {
   private Provider<Application> application;
   private Provider<g_2> cacheManager;
   private Provider<e_2> gson;
   private Provider<c_2> imageLoader;
   private Provider<k> appManager;
   private Provider<BOrderDetailModel> model;
   private Provider<OrderDetailView> module;
   private Provider<BOrderDetailPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * The constructor is private, so instances come only from this builder.
    */
   public static BOrderDetailComponent.Builder builder() {
      return new DaggerBOrderDetailComponent.Builder();
   }

   /**
    * Order is required here: every provider passed to a factory must already be assigned. model
    * depends on appManager, gson and application, and presenter depends on model plus the others.
    * Moving a factory line up would pass nulls.
    */
   private void initialize(a_2 appComponent, OrderDetailView view) {
      this.appManager = new DaggerBOrderDetailComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerBOrderDetailComponent.GsonProvider(appComponent);
      this.application = new DaggerBOrderDetailComponent.ApplicationProvider(appComponent);
      this.model = f_2.b(BOrderDetailModel_Factory.create(this.appManager, this.gson, this.application));
      // The OrderDetailView given to view() is wrapped so the presenter gets that same instance.
      this.module = j.a(view);
      this.rxErrorHandler = new DaggerBOrderDetailComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerBOrderDetailComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field reads appComponent.a() via AppManagerProvider.
      this.cacheManager = new DaggerBOrderDetailComponent.AppManagerProvider(appComponent);
      // The raw Provider cast lets model be passed. The argument order follows the factory's
      // create parameters.
      this.presenter = f_2.b(BOrderDetailPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * The presenter is obtained at inject time and given to b_2.b together with the activity.
    */
   private BOrderDetailActivity injectActivity(BOrderDetailActivity activity) {
      b_2.b(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(BOrderDetailActivity activity) {
      this.injectActivity(activity);
   }

   private DaggerBOrderDetailComponent(a_2 appComponent, OrderDetailView view) {
      this.initialize(appComponent, view);
   }

   /**
    * build() checks view and then appComponent before constructing, so a builder missing either
    * never yields a component.
    */
   private static final class Builder implements com.welveno.ydx.di.component.BOrderDetailComponent.Builder {
      private a_2 appComponent;
      private OrderDetailView view;

      @Override
      public BOrderDetailComponent build() {
         o.a(this.view, OrderDetailView.class);
         o.a(this.appComponent, a_2.class);
         return new DaggerBOrderDetailComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.BOrderDetailComponent.Builder view(OrderDetailView view) {
         // The value passes through o.b before being kept.
         this.view = o.b(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.BOrderDetailComponent.Builder appComponent(a_2 appComponent) {
         this.appComponent = o.b(appComponent);
         return this;
      }
   }

   /**
    * These providers store only the appComponent reference and query it on each get() call, so
    * values are read when they are requested.
    */
   private static class AppManagerProvider implements Provider<g_2> {
      private final a_2 appComponent;

      AppManagerProvider(a_2 appComponent) {
         this.appComponent = appComponent;
      }

      @Override
      public g_2 get() {
         // The message given to o.c declares this component method non-nullable.
         return o.c(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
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
