/*
 * Builds and holds the object graph that supplies ChatActivity with its ChatPresenter. The builder
 * takes a ChatIdentityContract.View2 and the AppComponent, and build verifies both before
 * constructing the component. initialize then wires every provider exactly once. Shared objects
 * such as Gson, the repository manager and the error handler are read from AppComponent through
 * small provider classes. The model and presenter are created lazily and cached, so every inject
 * on one component gives the same presenter.
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.mvp.model.ChatModel;
import com.welveno.ydx.mvp.model.ChatModel_Factory;
import com.welveno.ydx.mvp.presenter.ChatPresenter;
import com.welveno.ydx.mvp.presenter.ChatPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.ChatActivity;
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
 * ================================================
 * 聊天页面相关
 * ================================================
 */
public final class ChatComponentImpl implements ChatComponent {
  /**
   * Private, so the only route in is builder().build(), after both inputs have been checked.
   */
  private ChatComponentImpl(AppComponent appComponentParam, ChatIdentityContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  /**
   * A new builder per call, so separate builds never share a model or presenter.
   */
  public static ChatComponent.Builder builder() {
    return new ChatComponentBuilderImpl();
  }

  /**
   * Holds the view and AppComponent until build. A null argument throws at once, and an argument
   * that was never set throws at build.
   */
  private static final class ChatComponentBuilderImpl implements ChatComponent.Builder {
    private ChatIdentityContract.View2 view;

    private AppComponent appComponent;

    @Override
    public ChatComponentBuilderImpl view(ChatIdentityContract.View2 view) {
      // Rejects null with NullPointerException here, so it never reaches InstanceFactory.
      this.view = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public ChatComponentBuilderImpl appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      // IllegalStateException names the missing type when a required setter was skipped.
      Preconditions.checkBuilderRequirement(view, ChatIdentityContract.View2.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatComponentImpl(appComponent, view);
    }
  }

  /**
   * All of these fields are set once in initialize. The component never reassigns them, and
   * injection only reads them.
   */
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatModel> model;

  private Provider<ChatIdentityContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<AppManager> appManagerProvider;

  /**
   * Wrapped in DoubleCheck, so the presenter is built on the first get and the same object is
   * returned afterwards.
   */
  private Provider<ChatPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponent appComponentParam,
      final ChatIdentityContract.View2 viewParam) {
    // These three are assigned first because the model factory below takes them as inputs.
    this.repositoryManagerProvider = new ChatRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new ChatGsonProvider(appComponentParam);
    this.applicationProvider = new ChatApplicationProvider(appComponentParam);
    // DoubleCheck makes this model a single lazily built instance per component, shared by the
    // presenter.
    this.model = DoubleCheck.provider(ChatModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    // Turns the builder's view into a Provider that always returns that same object.
    this.view = InstanceFactory.create(viewParam);
    this.rxErrorHandlerProvider = new ChatRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ChatImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new ChatAppManagerProvider(appComponentParam);
    // The raw cast hands the model provider to the presenter factory under its declared type. The
    // presenter is built lazily from six providers, and each dependency is resolved when the
    // presenter is built.
    this.presenter = DoubleCheck.provider(ChatPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    // injectActivity's return value is unused; injection works by assigning the presenter field on
    // the activity.
    injectActivity(activity);
  }

  private ChatActivity injectActivity(ChatActivity instance) {
    // The first call builds the presenter and its model, and later calls on this component reuse
    // them.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenter.get());
    return instance;
  }

  /**
   * This and the following provider classes are the same thin wrapper: each get re-reads one
   * AppComponent accessor and throws with the given message if it returns null.
   */
  private static class ChatRepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    ChatRepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatGsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    ChatGsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ChatApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ChatRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ChatImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatAppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    ChatAppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
