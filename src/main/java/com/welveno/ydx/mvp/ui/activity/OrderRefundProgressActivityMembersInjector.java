/*
 * Dagger members injector that gives an OrderRefundProgressActivity its
 * OrderRefundProgressPresenter, drawn from the provider passed to the constructor or to the static
 * create factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.OrderRefundProgressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderRefundProgressActivityMembersInjector implements MembersInjector< OrderRefundProgressActivity > {
	private final Provider< OrderRefundProgressPresenter > mPresenterProvider;

	public OrderRefundProgressActivityMembersInjector( Provider< OrderRefundProgressPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< OrderRefundProgressActivity > create( Provider< OrderRefundProgressPresenter > mPresenterProvider ) {

		return new OrderRefundProgressActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each injection calls get() afresh, so whether activities end up sharing a presenter depends
	 * on the provider's scope.
	 */
	@Override
	public void injectMembers( OrderRefundProgressActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
