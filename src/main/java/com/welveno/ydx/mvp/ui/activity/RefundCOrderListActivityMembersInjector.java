/*
 * Dagger members injector that fills the presenter field of a RefundCOrderListActivity with a
 * RefundCOrderListPresenter from the provider handed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.RefundCOrderListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundCOrderListActivityMembersInjector implements MembersInjector< RefundCOrderListActivity > {
	private final Provider< RefundCOrderListPresenter > mPresenterProvider;

	public RefundCOrderListActivityMembersInjector( Provider< RefundCOrderListPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< RefundCOrderListActivity > create( Provider< RefundCOrderListPresenter > mPresenterProvider ) {

		return new RefundCOrderListActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * A presenter is fetched from the provider on every call, so sharing across activities depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( RefundCOrderListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
