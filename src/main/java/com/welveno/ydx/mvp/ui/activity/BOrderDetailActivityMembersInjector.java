/*
 * Dagger members injector that gives a BOrderDetailActivity its BOrderDetailPresenter, drawn from
 * the provider passed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.BOrderDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BOrderDetailActivityMembersInjector implements MembersInjector< BOrderDetailActivity > {
	private final Provider< BOrderDetailPresenter > mPresenterProvider;

	public BOrderDetailActivityMembersInjector( Provider< BOrderDetailPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< BOrderDetailActivity > create( Provider< BOrderDetailPresenter > mPresenterProvider ) {

		return new BOrderDetailActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each injection calls get() afresh, so whether activities end up sharing a presenter depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( BOrderDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
