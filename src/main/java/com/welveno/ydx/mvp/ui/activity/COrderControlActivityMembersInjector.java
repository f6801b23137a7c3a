/*
 * Dagger members injector that fills the presenter field of a COrderControlActivity with a
 * COrderControlPresenter from the provider handed to the constructor or to the create factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.COrderControlPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class COrderControlActivityMembersInjector implements MembersInjector< COrderControlActivity > {
	private final Provider< COrderControlPresenter > mPresenterProvider;

	public COrderControlActivityMembersInjector( Provider< COrderControlPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< COrderControlActivity > create( Provider< COrderControlPresenter> mPresenterProvider ) {

		return new COrderControlActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * A presenter is fetched from the provider on every call, so sharing across activities depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( COrderControlActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
