/*
 * Keeps a provider of MainShoppingMallPresenter and uses it in injectMembers to set the presenter
 * of a MainShoppingMallFragment through BaseFragment_MembersInjector, so the fragment's presenter
 * comes from the dependency graph rather than from the fragment itself.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.MainShoppingMallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 将父类的 Presenter 注入给 {@link MainShoppingMallFragment},此类不需要手动创建
 *
 */
public final class MainShoppingMallFragmentInjector implements MembersInjector<MainShoppingMallFragment> {
  private final Provider<MainShoppingMallPresenter> mPresenterProvider;

  public MainShoppingMallFragmentInjector(Provider<MainShoppingMallPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainShoppingMallFragment> create(Provider<MainShoppingMallPresenter> mPresenterProvider) {
    return new MainShoppingMallFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainShoppingMallFragment instance) {
    // Takes a presenter from the provider each time a fragment is injected.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
