package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.mvp.model.ChatMessageModel;
import com.welveno.ydx.mvp.model.ChatMessageModel_Factory;
import com.welveno.ydx.mvp.presenter.ChatMessagePresenter;
import com.welveno.ydx.mvp.presenter.ChatMessagePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ChatMessageFragment;
import com.google.gson.e_2;
import com.jess.arms.b.a.a_2;
import com.jess.arms.base.d_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.integration.g_2;
import com.jess.arms.integration.k;

import javax.inject.Provider;

import dagger.internal.f_2;
import dagger.internal.j;
import dagger.internal.o;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Generated component: wires the model and presenter providers and injects the presenter into the fragment.
public final class ChatMessageComponent implements ChatMessageComponent2 {
  /**
   * Fields are assigned only in initialize, which runs from the single private constructor.
   */
  private Provider<k> appManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatMessageModel> chatMessageModelProvider;

  private Provider<ConcernContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> repositoryManagerProvider;

  private Provider<ChatMessagePresenter> chatMessagePresenterProvider;

  /**
   * This constructor is private, so instances come only from ChatMessageComponentBuilder.build(),
   * after its o.a checks.
   */
  private ChatMessageComponent(a_2 appComponentParam, ConcernContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  public static ChatMessageComponent2.Builder builder() {

    return new ChatMessageComponentBuilder();

  }

  /**
   * Consumers read the provider fields at call time, so each provider must be assigned before any
   * factory that takes it; otherwise null is passed.
   */
  private void initialize(final a_2 appComponentParam,  final ConcernContract.View2 viewParam) {

    this.appManagerProvider =
        new ChatMessageComponent.AppManagerProvider(appComponentParam);

    this.gsonProvider = new ChatMessageComponent.GsonProvider(appComponentParam);

    this.applicationProvider =
        new ChatMessageComponent.ApplicationProvider(appComponentParam);

    // The model needs the app manager, Gson and application providers, which are all set above.
    this.chatMessageModelProvider =
        f_2.b(
            ChatMessageModel_Factory.create(
            	    this.appManagerProvider,
                this.gsonProvider,
                this.applicationProvider));

    // The view handed to the builder reaches the presenter only through this provider.
    this.view = j.a(viewParam);

    this.rxErrorHandlerProvider =
        new ChatMessageComponent.RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ChatMessageComponent.ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider =
        new ChatMessageComponent.RepositoryManagerProvider(appComponentParam);

    // This is the last step because it takes the model provider, the view and four app-level
    // providers. The application provider is shared with the model.
    this.chatMessagePresenterProvider =
        f_2.b(
            ChatMessagePresenterFactory.create(
                this.chatMessageModelProvider,
                this.view,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.repositoryManagerProvider));

  }

  @Override
  public void inject(ChatMessageFragment chatMessageFragment) {

    injectChatMessageFragment(chatMessageFragment);

  }

  /**
   * Each nested provider calls the app component on every get(), so nothing is fetched while the
   * component is being built.
   */
  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<e_2> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public e_2 get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public k get() {
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A presenter is taken from chatMessagePresenterProvider at injection time and passed with the
   * fragment to d_2.b. The same fragment is returned.
   */
  private ChatMessageFragment injectChatMessageFragment(ChatMessageFragment chatMessageFragment) {

    d_2.b(chatMessageFragment, chatMessagePresenterProvider.get());

    return chatMessageFragment;

  }

  /**
   * Both fields stay null until set. module() stores the view argument, and build() checks view
   * first, then appComponent, before constructing.
   */
  private static final class ChatMessageComponentBuilder
      implements ChatMessageComponent2.Builder {
    private a_2 appComponent;

    private ConcernContract.View2 view;

    @Override
    public ChatMessageComponentBuilder appComponent(a_2 builderAppComponent) {
      this.appComponent = o.b(builderAppComponent);
      return this;
    }

    @Override
    public ChatMessageComponentBuilder module(ConcernContract.View2 builderView) {
      this.view = o.b(builderView);
      return this;
    }

    @Override
    public ChatMessageComponent2 build() {

        o.a(view, ConcernContract.View2.class);

        o.a(appComponent, a_2.class);
      return new ChatMessageComponent(appComponent, view);

    }

  }

}
