/*
 * Dagger members injector that writes a BroadcastMorePresenter from its stored provider into a
 * BroadcastMoreActivity through the base activity's presenter injector; create and the constructor
 * do the same.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.BroadcastMorePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BroadcastMoreActivityMembersInjector implements MembersInjector< BroadcastMoreActivity > {
	private final Provider< BroadcastMorePresenter > mPresenterProvider;

	public BroadcastMoreActivityMembersInjector( Provider< BroadcastMorePresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< BroadcastMoreActivity > create( Provider< BroadcastMorePresenter > mPresenterProvider ) {

		return new BroadcastMoreActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() every time it injects, so whether two activities share the presenter follows
	 * from the provider's scope.
	 */
	@Override
	public void injectMembers( BroadcastMoreActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
