/*
 * Injects a SearchPresenter, not a type named after the fragment, into the presenter field
 * MainSearchFragment inherits from BaseFragment; the provider is kept from construction and
 * queried in injectMembers.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 将父类的 Presenter 注入给 {@link MainSearchFragment},此类不需要手动创建
 *
 */
public final class MainSearchFragmentInjector implements MembersInjector<MainSearchFragment> {
  /**
   * Must supply SearchPresenter instances; being final, it is never replaced after construction.
   */
  private final Provider<SearchPresenter> mPresenterProvider;

  public MainSearchFragmentInjector(Provider<SearchPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSearchFragment> create(Provider<SearchPresenter> mPresenterProvider) {
    return new MainSearchFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSearchFragment instance) {
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
