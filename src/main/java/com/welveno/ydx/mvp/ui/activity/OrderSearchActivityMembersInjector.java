/*
 * Dagger members injector that writes an OrderSearchPresenter from its stored provider into an
 * OrderSearchActivity through the base activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.OrderSearchPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderSearchActivityMembersInjector implements MembersInjector< OrderSearchActivity > {
	private final Provider< OrderSearchPresenter > mPresenterProvider;

	public OrderSearchActivityMembersInjector( Provider< OrderSearchPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< OrderSearchActivity > create( Provider< OrderSearchPresenter > mPresenterProvider ) {

		return new OrderSearchActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() every time it injects, so whether two activities share the presenter follows
	 * from the provider's scope.
	 */
	@Override
	public void injectMembers( OrderSearchActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
