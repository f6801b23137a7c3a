/*
 * Dagger members injector for ArtAppreciateFragment: it keeps a provider of ArtAppreciatePresenter
 * and, on each injectMembers call, passes one presenter from it to the base fragment's injector,
 * which sets the presenter field inherited from BaseFragment.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.ArtAppreciatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtAppreciateFragmentInjector implements MembersInjector<ArtAppreciateFragment> {
    private final Provider<ArtAppreciatePresenter> mPresenterProvider;

    public ArtAppreciateFragmentInjector(Provider<ArtAppreciatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArtAppreciateFragment> create(Provider<ArtAppreciatePresenter> mPresenterProvider) {
        return new ArtAppreciateFragmentInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArtAppreciateFragment instance) {
        // The provider is asked for a presenter anew on every injection.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
