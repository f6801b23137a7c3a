/*
 * Dagger members injector that gives a YCAddGoodsActivity its YCAddGoodsPresenter, drawn from the
 * provider passed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.ktmvp.YCAddGoodsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YCAddGoodsActivityMembersInjector implements MembersInjector< YCAddGoodsActivity > {
	private final Provider< YCAddGoodsPresenter > mPresenterProvider;

	public YCAddGoodsActivityMembersInjector( Provider< YCAddGoodsPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< YCAddGoodsActivity > create( Provider< YCAddGoodsPresenter > mPresenterProvider ) {

		return new YCAddGoodsActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each injection calls get() afresh, so whether activities share a presenter depends on the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( YCAddGoodsActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
