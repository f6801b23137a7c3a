/*
 * Supplies MainSquareFragment with a MainSquarePresenter: create or the constructor captures the
 * provider, and injectMembers takes one presenter from it and assigns it through the base
 * fragment's presenter injector.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.MainSquarePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 将父类的 Presenter 注入给 {@link MainSquareFragment},此类不需要手动创建
 *
 */
public final class MainSquareFragmentInjector implements MembersInjector<MainSquareFragment> {
  private final Provider<MainSquarePresenter> mPresenterProvider;

  public MainSquareFragmentInjector(Provider<MainSquarePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainSquareFragment> create(Provider<MainSquarePresenter> mPresenterProvider) {
    return new MainSquareFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainSquareFragment instance) {
    // The result of get() is passed straight through to the inherited field.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
