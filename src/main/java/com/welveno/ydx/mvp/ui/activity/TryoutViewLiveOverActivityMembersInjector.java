/*
 * Dagger members injector that sets a TryoutViewLiveOverActivity's presenter field to a
 * TryoutViewLiveOverPresenter from the provider given to its constructor or to create; the
 * activity's component inject call leads here.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.TryoutViewLiveOverPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TryoutViewLiveOverActivityMembersInjector implements MembersInjector< TryoutViewLiveOverActivity > {
	private final Provider< TryoutViewLiveOverPresenter > mPresenterProvider;

	public TryoutViewLiveOverActivityMembersInjector( Provider< TryoutViewLiveOverPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< TryoutViewLiveOverActivity > create( Provider< TryoutViewLiveOverPresenter > mPresenterProvider ) {

		return new TryoutViewLiveOverActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() on every injection, so whether activities share one presenter depends on the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( TryoutViewLiveOverActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
