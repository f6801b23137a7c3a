/*
 * Dagger members injector that fills AddGoodsActivity's presenter field with an AddGoodsPresenter
 * taken from the provider passed to its constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.AddGoodsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddGoodsActivityMembersInjector implements MembersInjector< AddGoodsActivity > {
	private final Provider< AddGoodsPresenter > mPresenterProvider;

	public AddGoodsActivityMembersInjector( Provider< AddGoodsPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AddGoodsActivity > create( Provider< AddGoodsPresenter> mPresenterProvider ) {

		return new AddGoodsActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() on every injection, so whether activities share one presenter depends on the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( AddGoodsActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
