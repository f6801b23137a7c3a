/*
 * Fills the presenter field that ArtClassFragment inherits from BaseFragment with an
 * ArtClassPresenter from the provider stored at construction; create is only a static factory for
 * the same injector.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.presenter.ArtClassPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArtClassFragmentInjector implements MembersInjector<ArtClassFragment> {
    private final Provider<ArtClassPresenter> mPresenterProvider;

    public ArtClassFragmentInjector(Provider<ArtClassPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ArtClassFragment> create(Provider<ArtClassPresenter> mPresenterProvider) {
        return new ArtClassFragmentInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ArtClassFragment instance) {
        // get() is called once per injected fragment.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
