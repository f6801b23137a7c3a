/*
 * Supplies BOrderListFragmentModel objects by constructing one with the repository manager and
 * then injecting Gson and Application through the members injector. get() reads all three
 * providers on every call and always builds a new model with new. The static create and
 * newInstance methods give a factory or a bare model without needing an instance of this class.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BOrderListFragmentModel_Factory implements Factory<BOrderListFragmentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  /**
   * Only keeps the providers; nothing is requested from them until get() runs.
   */
  public BOrderListFragmentModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BOrderListFragmentModel get() {
    // The repository manager provider is read first, because the model cannot exist without it.
    BOrderListFragmentModel instance =
        newInstance(repositoryManagerProvider.get());
    // Gson is set before Application, and both are set after construction, so the constructor
    // cannot use either field.
    BOrderListFragmentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BOrderListFragmentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BOrderListFragmentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BOrderListFragmentModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still unset; the caller must set them before calling
   * methods that need them.
   */
  public static BOrderListFragmentModel newInstance(IRepositoryManager repositoryManager) {
    return new BOrderListFragmentModel(repositoryManager);
  }
}
