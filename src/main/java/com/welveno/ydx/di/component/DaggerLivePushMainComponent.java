/*
 * Builds the objects that give a LivePushMainActivity its LivePushMainPresenter. A caller must go
 * builder(), then livePushMainModule(view) and appComponent(...), then build(), then
 * inject(activity); the constructor is private, so build() is the only way to get an instance.
 * initialize forwards six providers to AppComponent methods, holds the BroadcastAnchorView as a
 * fixed instance, and wraps the model and presenter in DoubleCheck so one component makes each at
 * most once. Those two objects come into being lazily, when inject first requests the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.BroadcastAnchorContract.BroadcastAnchorView;
import com.welveno.ydx.mvp.model.LivePushMainModel;
import com.welveno.ydx.mvp.model.LivePushMainModel_Factory;
import com.welveno.ydx.mvp.presenter.LivePushMainPresenter;
import com.welveno.ydx.mvp.presenter.LivePushMainPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LivePushMainActivity;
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
 * Dagger component for LivePushMainActivity. It links LivePushMainPresenter to the app-level
 * component AppComponent and the BroadcastAnchorView supplied to the builder.
 */
public final class DaggerLivePushMainComponent implements LivePushMainComponent {
   /**
    * Each field is set once in initialize. The providers that read AppComponent keep no value
    * between calls.
    */
   private Provider<Application> application;
   private Provider<AppManager> cacheManager;
   private Provider<Gson> gson;
   private Provider<ImageLoader> imageLoader;
   /**
    * Despite its name, this field holds the IRepositoryManager provider, and only the model
    * factory reads it.
    */
   private Provider<IRepositoryManager> appManager;
   private Provider<LivePushMainModel> model;
   /**
    * Holds the BroadcastAnchorView given to livePushMainModule; get() always returns that same
    * view.
    */
   private Provider<BroadcastAnchorView> module;
   /**
    * Memoized by DoubleCheck: the first get() creates the presenter, and later calls on this
    * component reuse it.
    */
   private Provider<LivePushMainPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * The returned Builder has neither value set, so build() throws until both setters have run.
    */
   public static LivePushMainComponent.Builder builder() {
      return new Builder();
   }

   /**
    * The sequence is fixed by data flow: create calls capture the provider fields passed in. The
    * model needs appManager, gson and application already assigned, and the presenter needs model,
    * module, rxErrorHandler, imageLoader and cacheManager, so it comes last. Moving a line earlier
    * would feed a null provider to a factory.
    */
   private void initialize(AppComponent appComponent, BroadcastAnchorView view) {
      this.appManager = new DaggerLivePushMainComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerLivePushMainComponent.GsonProvider(appComponent);
      this.application = new DaggerLivePushMainComponent.ApplicationProvider(appComponent);
      // The model is built only when first requested, and at most once for this component.
      this.model = DoubleCheck.provider(LivePushMainModel_Factory.create(this.appManager, this.gson, this.application));
      // view is non-null here because the builder checked it; InstanceFactory lets the view be
      // passed as a Provider.
      this.module = InstanceFactory.create(view);
      this.rxErrorHandler = new DaggerLivePushMainComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerLivePushMainComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field is backed by appComponent.appManager() through AppManagerProvider.
      this.cacheManager = new DaggerLivePushMainComponent.AppManagerProvider(appComponent);
      this.presenter = DoubleCheck.provider(LivePushMainPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * The presenter is requested from its provider on each inject and passed to BaseActivity_MembersInjector.injectMPresenter with the
    * activity.
    */
   private LivePushMainActivity injectActivity(LivePushMainActivity activity) {
      // Since presenter is memoized, a second activity injected through the same component gets
      // the presenter the first one received.
      BaseActivity_MembersInjector.injectMPresenter(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(LivePushMainActivity activity) {
      this.injectActivity(activity);
   }

   /**
    * Callable only from Builder.build(), which verifies both arguments.
    */
   private DaggerLivePushMainComponent(AppComponent appComponent, BroadcastAnchorView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Setters may be called in any order, and a second call overwrites the first. Each build()
    * returns an independent component with its own presenter and model.
    */
   private static final class Builder implements com.welveno.ydx.di.component.LivePushMainComponent.Builder {
      private AppComponent appComponent;
      private BroadcastAnchorView view;

      @Override
      public LivePushMainComponent build() {
         // If either value is missing, checkBuilderRequirement throws IllegalStateException. The
         // view is tested first, so with both absent the error names BroadcastAnchorView.
         Preconditions.checkBuilderRequirement(this.view, BroadcastAnchorView.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerLivePushMainComponent(this.appComponent, this.view);
      }

      @Override
      public com.welveno.ydx.di.component.LivePushMainComponent.Builder livePushMainModule(BroadcastAnchorView view) {
         // Despite its name, this setter stores the BroadcastAnchorView; a null argument throws
         // NullPointerException at once.
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.LivePushMainComponent.Builder appComponent(AppComponent appComponent) {
         // A null AppComponent is rejected at this call, before build() is reached.
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }
   }

   /**
    * Calls appComponent.imageLoader() on each get(); a null result throws NullPointerException
    * with the message shown.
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
    * Supplies Gson from appComponent.gson() to the model factory, freshly on every request.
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

   /**
    * Backs the field named appManager with appComponent.repositoryManager(); a null result is
    * rejected.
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
    * Provides the AppManager for the cacheManager field by calling appComponent.appManager() each
    * time.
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
    * Read by both the model and the presenter factories; every get() calls
    * appComponent.application() anew.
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
    * Forwards to appComponent.rxErrorHandler() for the presenter factory; a null result throws
    * NullPointerException.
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
}
