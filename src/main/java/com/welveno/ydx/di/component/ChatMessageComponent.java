/*
 * Builds the object graph for a ChatMessageFragment. A builder collects an AppComponent and a
 * ConcernContract.View2. The private constructor runs initialize once, and initialize chains
 * providers: the model comes from three AppComponent lookups, and the presenter comes from the
 * model, the view and three more lookups. The model and presenter providers are wrapped in
 * DoubleCheck, so one component instance creates each on the first get() and reuses it afterwards.
 * The other providers hold no cached value and query the AppComponent on every get().
 */
package com.welveno.ydx.di.component;

import android.app.Application;

import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.mvp.model.ChatMessageModel;
import com.welveno.ydx.mvp.model.ChatMessageModel_Factory;
import com.welveno.ydx.mvp.presenter.ChatMessagePresenter;
import com.welveno.ydx.mvp.presenter.ChatMessagePresenterFactory;
import com.welveno.ydx.mvp.ui.fragment.ChatMessageFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

// Generated component: wires the model and presenter providers and injects the presenter into the fragment.
public final class ChatMessageComponent implements ChatMessageComponent2 {
  /**
   * Returns IRepositoryManager from appComponent.repositoryManager() and is one of the three
   * inputs to the model factory.
   */
  private Provider<IRepositoryManager> appManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * On the first get() this builds a ChatMessageModel from the three providers above; later calls
   * return that same object.
   */
  private Provider<ChatMessageModel> chatMessageModelProvider;

  /**
   * Wraps the builder's view, and every get() returns that one instance.
   */
  private Provider<ConcernContract.View2> view;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  /**
   * Returns AppManager from appComponent.appManager() and is passed last to the presenter factory.
   */
  private Provider<AppManager> repositoryManagerProvider;

  /**
   * Cached, so repeated inject calls on one component hand out the same presenter.
   */
  private Provider<ChatMessagePresenter> chatMessagePresenterProvider;

  /**
   * Private, so instances come only from ChatMessageComponentBuilder.build(), which has already
   * rejected missing arguments.
   */
  private ChatMessageComponent(AppComponent appComponentParam, ConcernContract.View2 viewParam) {

    initialize(appComponentParam, viewParam);

  }

  /**
   * Each call returns a new, empty builder, and both appComponent and view must be set on it
   * before build().
   */
  public static ChatMessageComponent2.Builder builder() {

    return new ChatMessageComponentBuilder();

  }

  /**
   * Order matters: each provider field must be assigned before it is passed to a factory, or the
   * factory would capture null. No AppComponent method runs here, because the lookups happen later
   * on get().
   */
  private void initialize(final AppComponent appComponentParam,  final ConcernContract.View2 viewParam) {

    this.appManagerProvider =
        new ChatMessageComponent.AppManagerProvider(appComponentParam);

    this.gsonProvider = new ChatMessageComponent.GsonProvider(appComponentParam);

    this.applicationProvider =
        new ChatMessageComponent.ApplicationProvider(appComponentParam);

    // Comes after appManagerProvider, gsonProvider and applicationProvider because the factory
    // captures those three references.
    this.chatMessageModelProvider =
        DoubleCheck.provider(
            ChatMessageModel_Factory.create(
            	    this.appManagerProvider,
                this.gsonProvider,
                this.applicationProvider));

    // InstanceFactory.create rejects a null instance, although the builder has already checked the
    // view.
    this.view = InstanceFactory.create(viewParam);

    this.rxErrorHandlerProvider =
        new ChatMessageComponent.RxErrorHandlerProvider(appComponentParam);

    this.imageLoaderProvider =
        new ChatMessageComponent.ImageLoaderProvider(appComponentParam);

    this.repositoryManagerProvider =
        new ChatMessageComponent.RepositoryManagerProvider(appComponentParam);

    // Built last because it needs the model and view providers plus three more AppComponent
    // providers. The model provider is passed through a raw Provider cast. Arguments follow the
    // factory's order: model, view, error handler, application, image loader, app manager.
    this.chatMessagePresenterProvider =
        DoubleCheck.provider(
            ChatMessagePresenterFactory.create(
                (Provider) this.chatMessageModelProvider,
                this.view,
                this.rxErrorHandlerProvider,
                this.applicationProvider,
                this.imageLoaderProvider,
                this.repositoryManagerProvider));

  }

  /**
   * The first call builds the model and the presenter through the DoubleCheck providers, and later
   * calls reuse both.
   */
  @Override
  public void inject(ChatMessageFragment chatMessageFragment) {

    injectChatMessageFragment(chatMessageFragment);

  }

  /**
   * Adapts AppComponent.imageLoader() to a Provider without caching, so each get() repeats the
   * lookup.
   */
  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public ImageLoader get() {
      // Throws NullPointerException with this message if the AppComponent method returns null.
      return Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponentParam) {
      this.appComponent = appComponentParam;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * A presenter is taken from chatMessagePresenterProvider at injection time and passed with the
   * fragment to BaseFragment_MembersInjector.injectMPresenter. The same fragment is returned.
   */
  private ChatMessageFragment injectChatMessageFragment(ChatMessageFragment chatMessageFragment) {

    BaseFragment_MembersInjector.injectMPresenter(chatMessageFragment, chatMessagePresenterProvider.get());

    return chatMessageFragment;

  }

  /**
   * Both fields stay null until set. view() stores the view argument, and build() checks view
   * first, then appComponent, before constructing.
   */
  private static final class ChatMessageComponentBuilder
      implements ChatMessageComponent2.Builder {
    /**
     * Stays null until appComponent(...) is called, and build() then throws IllegalStateException
     * if it is still null.
     */
    private AppComponent appComponent;

    private ConcernContract.View2 view;

    @Override
    public ChatMessageComponentBuilder appComponent(AppComponent builderAppComponent) {
      // Throws NullPointerException at once on a null argument, so a null never waits until
      // build(). A second call replaces the earlier value.
      this.appComponent = Preconditions.checkNotNull(builderAppComponent);
      return this;
    }

    @Override
    public ChatMessageComponentBuilder view(ConcernContract.View2 builderView) {
      this.view = Preconditions.checkNotNull(builderView);
      return this;
    }

    @Override
    public ChatMessageComponent2 build() {

        // Throws IllegalStateException naming the missing type. If neither field is set, the error
        // names ConcernContract.View2, because that check runs first.
        Preconditions.checkBuilderRequirement(view, ConcernContract.View2.class);

        Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new ChatMessageComponent(appComponent, view);

    }

  }

}
