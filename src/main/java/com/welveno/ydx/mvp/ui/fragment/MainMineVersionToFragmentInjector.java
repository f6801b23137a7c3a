/*
 * Dagger members injector that gives each MainMineVersionToFragment its
 * MainMineVersionToPresenter: the constructor or the static create factory stores a provider, and
 * injectMembers pulls one presenter from it and sets it through the base fragment's injector.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.MainMineVersionToPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMineVersionToFragmentInjector implements MembersInjector<MainMineVersionToFragment> {
  private final Provider<MainMineVersionToPresenter> mPresenterProvider;

  public MainMineVersionToFragmentInjector(Provider<MainMineVersionToPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainMineVersionToFragment> create(Provider<MainMineVersionToPresenter> mPresenterProvider) {
    return new MainMineVersionToFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainMineVersionToFragment instance) {
    // One provider lookup per fragment instance.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
