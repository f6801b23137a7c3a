/*
 * Builds the objects that give a LivePlayMainActivity its LivePlayMainActivityPresenter. The call
 * order is builder(), then livePlayMainModule(view) and appComponent(...) in either order, then
 * build(), then inject(activity); the private constructor leaves build() as the only way in.
 * initialize creates six wrappers that each forward to one AppComponent method, wraps the
 * LiveDetailView in an InstanceFactory, and wraps the model and presenter in DoubleCheck so each
 * exists at most once per component. No model or presenter is made before inject first asks for
 * the presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.LiveDetailContract.LiveDetailView;
import com.welveno.ydx.mvp.model.LivePlayMainActivityModel;
import com.welveno.ydx.mvp.model.LivePlayMainActivityModel_Factory;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter;
import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.LivePlayMainActivity;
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
 * Dagger component for LivePlayMainActivity. It connects the activity's presenter to the app-level
 * component AppComponent and to the LiveDetailView supplied through the builder.
 */
public final class DaggerLivePlayMainActivityComponent implements LivePlayMainComponent {
   /**
    * initialize assigns each of these fields once. The AppComponent-backed ones store only the
    * AppComponent and query it on every get().
    */
   private Provider<Application> application;
   private Provider<AppManager> cacheManager;
   private Provider<Gson> gson;
   private Provider<ImageLoader> imageLoader;
   /**
    * Despite its name, this field holds IntegrationProvider, the IRepositoryManager source that
    * only the model factory uses.
    */
   private Provider<IRepositoryManager> appManager;
   private Provider<LivePlayMainActivityModel> model;
   /**
    * Holds the LiveDetailView that livePlayMainModule received; every get() returns that same
    * object.
    */
   private Provider<LiveDetailView> module;
   /**
    * DoubleCheck provider: the presenter is created on the first get(), and that same instance is
    * returned afterwards for this component.
    */
   private Provider<LivePlayMainActivityPresenter> presenter;
   private Provider<RxErrorHandler> rxErrorHandler;

   /**
    * The new Builder starts empty; build() fails until both the view and the AppComponent have
    * been set.
    */
   public static LivePlayMainComponent.Builder builder() {
      return new Builder();
   }

   /**
    * Assignment order is required: the factories capture the provider fields at create time.
    * appManager, gson and application must exist before the model, and the model, view,
    * rxErrorHandler, imageLoader and cacheManager before the presenter. Reordering would pass a
    * null provider into a factory.
    */
   private void initialize(AppComponent appComponent, LiveDetailView view) {
      this.appManager = new DaggerLivePlayMainActivityComponent.IntegrationProvider(appComponent);
      this.gson = new DaggerLivePlayMainActivityComponent.GsonProvider(appComponent);
      this.application = new DaggerLivePlayMainActivityComponent.ApplicationProvider(appComponent);
      // The model is created on its first get(), and only once per component.
      this.model = DoubleCheck.provider(LivePlayMainActivityModel_Factory.create(this.appManager, this.gson, this.application));
      // The builder already rejected a null view; this wraps it as a Provider for the presenter
      // factory.
      this.module = InstanceFactory.create(view);
      this.rxErrorHandler = new DaggerLivePlayMainActivityComponent.RxErrorHandlerProvider(appComponent);
      this.imageLoader = new DaggerLivePlayMainActivityComponent.ImageLoaderProvider(appComponent);
      // The cacheManager field is filled from appComponent.appManager(), the same call that
      // AppManagerProvider makes.
      this.cacheManager = new DaggerLivePlayMainActivityComponent.AppManagerProvider(appComponent);
      this.presenter = DoubleCheck.provider(LivePlayMainActivityPresenterFactory.create((Provider) this.model, this.module, this.rxErrorHandler, this.application, this.imageLoader, this.cacheManager));
   }

   /**
    * Asks the presenter provider for its value and sets it on the activity. The provider is
    * memoized, so injecting several activities with one component shares a single presenter.
    */
   private LivePlayMainActivity injectActivity(LivePlayMainActivity activity) {
      BaseActivity_MembersInjector.injectMPresenter(activity, this.presenter.get());
      return activity;
   }

   @Override
   public void inject(LivePlayMainActivity activity) {
      this.injectActivity(activity);
   }

   /**
    * Reached only from Builder.build(), which checks both arguments first.
    */
   private DaggerLivePlayMainActivityComponent(AppComponent appComponent, LiveDetailView view) {
      this.initialize(appComponent, view);
   }

   /**
    * Setter order does not matter, and a repeated setter call replaces the earlier value. Every
    * build() produces a separate component with its own presenter.
    */
   private static final class Builder implements com.welveno.ydx.di.component.LivePlayMainComponent.Builder {
      private AppComponent appComponent;
      private LiveDetailView view;

      @Override
      public LivePlayMainComponent build() {
         // A missing value makes checkBuilderRequirement throw IllegalStateException. The view is
         // checked before appComponent, so when both are missing the error names LiveDetailView.
         Preconditions.checkBuilderRequirement(this.view, LiveDetailView.class);
         Preconditions.checkBuilderRequirement(this.appComponent, AppComponent.class);
         return new DaggerLivePlayMainActivityComponent(this.appComponent, this.view);
      }

      /**
       * Despite its name, this setter stores the LiveDetailView; a null argument throws
       * NullPointerException immediately.
       */
      @Override
      public com.welveno.ydx.di.component.LivePlayMainComponent.Builder livePlayMainModule(LiveDetailView view) {
         this.view = Preconditions.checkNotNull(view);
         return this;
      }

      @Override
      public com.welveno.ydx.di.component.LivePlayMainComponent.Builder appComponent(AppComponent appComponent) {
         // A null AppComponent fails here rather than in build().
         this.appComponent = Preconditions.checkNotNull(appComponent);
         return this;
      }
   }

   /**
    * Calls appComponent.imageLoader() on each get(); a null result throws NullPointerException
    * carrying the message shown.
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
    * Forwards to appComponent.gson(); only the model factory consumes it.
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
    * Forwards to appComponent.rxErrorHandler() on each request, for the presenter factory.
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
    * Supplies the AppManager stored in the field named cacheManager; a null from AppComponent is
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
    * Backs the field named appManager with appComponent.repositoryManager(), queried again on
    * every get().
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
    * Used by both the model and the presenter factories; each get() repeats the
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
}
