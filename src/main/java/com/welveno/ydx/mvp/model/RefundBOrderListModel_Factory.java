/*
 * Dagger Factory that produces RefundBOrderListModel in two steps: constructor injection of the
 * repository manager through newInstance, then field injection of Gson and Application via
 * RefundBOrderListModel_MembersInjector.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundBOrderListModel_Factory implements Factory<RefundBOrderListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public RefundBOrderListModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public RefundBOrderListModel get() {
    // Each get() builds a new model and calls every provider once, so the returned objects share
    // values only if those providers return shared values.
    RefundBOrderListModel instance = newInstance(repositoryManagerProvider.get());
    RefundBOrderListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    RefundBOrderListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * This only stores the providers; none of them is read here.
   */
  public static RefundBOrderListModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new RefundBOrderListModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * get() uses this, and it can also be called on its own. It skips field injection, leaving both
   * fields null.
   */
  public static RefundBOrderListModel newInstance(IRepositoryManager repositoryManager) {
    return new RefundBOrderListModel(repositoryManager);
  }
}
