/*
 * Stores a provider of ArtFollowPresenter and, whenever an ArtFollowFragment is injected, takes
 * one presenter from it and passes it to BaseFragment_MembersInjector.injectMPresenter.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.ArtFollowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * ================================================
 * 将父类的 Presenter 注入给 {@link ArtFollowFragment},此类不需要手动创建
 *
 */
public final class ArtFollowFragmentInjector implements MembersInjector<ArtFollowFragment> {
  /**
   * Held for the injector's lifetime; the presenter itself is fetched only inside injectMembers.
   */
  private final Provider<ArtFollowPresenter> mPresenterProvider;

  public ArtFollowFragmentInjector(Provider<ArtFollowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArtFollowFragment> create(Provider<ArtFollowPresenter> mPresenterProvider) {
    return new ArtFollowFragmentInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArtFollowFragment instance) {
    // Whether each call yields a new presenter depends on how the provider is bound.
    com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
