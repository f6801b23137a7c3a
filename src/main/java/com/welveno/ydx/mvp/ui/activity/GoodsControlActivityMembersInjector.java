/*
 * Dagger members injector that writes a GoodsControlPresenter from its stored provider into a
 * GoodsControlActivity via the base activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.GoodsControlPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class GoodsControlActivityMembersInjector implements MembersInjector< GoodsControlActivity > {
	private final Provider< GoodsControlPresenter > mPresenterProvider;

	public GoodsControlActivityMembersInjector( Provider< GoodsControlPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< GoodsControlActivity > create( Provider< GoodsControlPresenter > mPresenterProvider ) {

		return new GoodsControlActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * The provider is queried on each call; a shared or fresh presenter depends on how that
	 * provider is scoped.
	 */
	@Override
	public void injectMembers( GoodsControlActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
