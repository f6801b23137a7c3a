/*
 * Dagger members injector that sets the presenter of an OrderRefundSuccessFailActivity to an
 * OrderRefundSuccessPresenter obtained from the provider given to the constructor or to the create
 * factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.OrderRefundSuccessPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderRefundSuccessFailActivityMembersInjector implements MembersInjector< OrderRefundSuccessFailActivity > {
	private final Provider< OrderRefundSuccessPresenter > mPresenterProvider;

	public OrderRefundSuccessFailActivityMembersInjector( Provider< OrderRefundSuccessPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< OrderRefundSuccessFailActivity > create( Provider< OrderRefundSuccessPresenter > mPresenterProvider ) {

		return new OrderRefundSuccessFailActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * The provider is asked again on each call, so a new or shared presenter follows from how it
	 * is scoped.
	 */
	@Override
	public void injectMembers( OrderRefundSuccessFailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
