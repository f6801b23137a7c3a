/*
 * Dagger members injector that fills the presenter field of a BOrderControlActivity with a
 * BOrderControlPresenter from the provider handed to the constructor or to the create factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.BOrderControlPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BOrderControlActivityMembersInjector implements MembersInjector< BOrderControlActivity > {
	private final Provider< BOrderControlPresenter > mPresenterProvider;

	public BOrderControlActivityMembersInjector( Provider< BOrderControlPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< BOrderControlActivity > create( Provider< BOrderControlPresenter> mPresenterProvider ) {

		return new BOrderControlActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * A presenter is fetched from the provider on every call, so sharing across activities depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( BOrderControlActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
