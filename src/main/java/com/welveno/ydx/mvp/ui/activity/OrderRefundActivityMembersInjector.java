/*
 * Dagger members injector that fills an OrderRefundActivity's presenter field with an
 * OrderRefundPresenter from the provider handed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.OrderRefundPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderRefundActivityMembersInjector implements MembersInjector< OrderRefundActivity > {
	private final Provider< OrderRefundPresenter > mPresenterProvider;

	public OrderRefundActivityMembersInjector( Provider< OrderRefundPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< OrderRefundActivity > create( Provider< OrderRefundPresenter > mPresenterProvider ) {

		return new OrderRefundActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() runs on every injection, so whether activities share the presenter is decided by the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( OrderRefundActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
