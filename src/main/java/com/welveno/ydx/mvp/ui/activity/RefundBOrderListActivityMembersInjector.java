/*
 * Dagger members injector that fills the presenter field of a RefundBOrderListActivity with a
 * RefundBOrderListPresenter from the provider handed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.RefundBOrderListPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RefundBOrderListActivityMembersInjector implements MembersInjector< RefundBOrderListActivity > {
	private final Provider< RefundBOrderListPresenter > mPresenterProvider;

	public RefundBOrderListActivityMembersInjector( Provider< RefundBOrderListPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< RefundBOrderListActivity > create( Provider< RefundBOrderListPresenter > mPresenterProvider ) {

		return new RefundBOrderListActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * A presenter is fetched from the provider on every call, so sharing across activities depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( RefundBOrderListActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
