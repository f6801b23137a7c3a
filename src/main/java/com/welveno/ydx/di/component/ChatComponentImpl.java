package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.mvp.model.ChatModel;
import com.welveno.ydx.mvp.model.ChatModel_Factory;
import com.welveno.ydx.mvp.presenter.ChatPresenter;
import com.welveno.ydx.mvp.presenter.ChatPresenterFactory;
import com.welveno.ydx.mvp.ui.activity.ChatActivity;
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
 * ================================================
 * 聊天页面相关
 * ================================================
 */
public final class ChatComponentImpl implements ChatComponent {
  /**
   * Only the builder calls this, once both fields have passed the checks in build.
   */
  private ChatComponentImpl(a_2 appComponentParam, ChatIdentityContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);
  }

  public static ChatComponent.Builder builder() {
    return new ChatComponentBuilderImpl();
  }

  private static final class ChatComponentBuilderImpl implements ChatComponent.Builder {
    private ChatIdentityContract.View2 view;

    private a_2 appComponent;

    @Override
    public ChatComponentBuilderImpl view(ChatIdentityContract.View2 view) {
      // A null view is rejected here, when it is set.
      this.view = o.b(view);
      return this;
    }

    @Override
    public ChatComponentBuilderImpl appComponent(a_2 appComponent) {
      this.appComponent = o.b(appComponent);
      return this;
    }

    @Override
    public ChatComponent build() {
      // Building without view or appComponent throws.
      o.a(view, ChatIdentityContract.View2.class);
      o.a(appComponent, a_2.class);
      return new ChatComponentImpl(appComponent, view);
    }
  }

  private Provider<k> repositoryManagerProvider;

  private Provider<e_2> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<ChatModel> model;

  private Provider<ChatIdentityContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<g_2> appManagerProvider;

  private Provider<ChatPresenter> presenter;

  @SuppressWarnings("unchecked")
  private void initialize(final a_2 appComponentParam,
      final ChatIdentityContract.View2 viewParam) {
    // Providers delegate to the parent component on every get().
    this.repositoryManagerProvider = new ChatRepositoryManagerProvider(appComponentParam);
    this.gsonProvider = new ChatGsonProvider(appComponentParam);
    this.applicationProvider = new ChatApplicationProvider(appComponentParam);
    // Wrapped so one ChatModel is shared for the life of this component.
    this.model = f_2.b(ChatModel_Factory.create(
        repositoryManagerProvider, gsonProvider, applicationProvider));
    this.view = j.a(viewParam);
    this.rxErrorHandlerProvider = new ChatRxErrorHandlerProvider(appComponentParam);
    this.imageLoaderProvider = new ChatImageLoaderProvider(appComponentParam);
    this.appManagerProvider = new ChatAppManagerProvider(appComponentParam);
    // The raw Provider cast bridges the model type the factory expects; all inputs must be
    // assigned above this line.
    this.presenter = f_2.b(ChatPresenterFactory.create((Provider) model, view, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider));
  }

  @Override
  public void inject(ChatActivity activity) {
    injectActivity(activity);
  }

  private ChatActivity injectActivity(ChatActivity instance) {
    // The presenter goes in through the activity-side member injector, not the fragment one used
    // by the other components.
    b_2.b(instance, presenter.get());
    return instance;
  }

  private static class ChatRepositoryManagerProvider implements Provider<k> {
    private final a_2 appComponent;

    ChatRepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      // Guards against a null from the parent component.
      return o.c(appComponent.j(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatGsonProvider implements Provider<e_2> {
    private final a_2 appComponent;

    ChatGsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public e_2 get() {
      return o.c(appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ChatApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return o.c(appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    ChatRxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return o.c(appComponent.g(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ChatImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return o.c(appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ChatAppManagerProvider implements Provider<g_2> {
    private final a_2 appComponent;

    ChatAppManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public g_2 get() {
      return o.c(appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
