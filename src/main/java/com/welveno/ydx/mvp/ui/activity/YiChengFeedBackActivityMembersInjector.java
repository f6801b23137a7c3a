/*
 * Dagger members injector that writes a YiChengFeedBackPresenter from its stored provider into a
 * YiChengFeedBackActivity through the base activity's presenter injector; create and the
 * constructor are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.ktmvp.YiChengFeedBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YiChengFeedBackActivityMembersInjector implements MembersInjector< YiChengFeedBackActivity > {
	private final Provider< YiChengFeedBackPresenter > mPresenterProvider;

	public YiChengFeedBackActivityMembersInjector( Provider< YiChengFeedBackPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< YiChengFeedBackActivity > create( Provider< YiChengFeedBackPresenter > mPresenterProvider ) {

		return new YiChengFeedBackActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() is called on every injection; the provider's scope decides whether the presenter is
	 * new or shared.
	 */
	@Override
	public void injectMembers( YiChengFeedBackActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
