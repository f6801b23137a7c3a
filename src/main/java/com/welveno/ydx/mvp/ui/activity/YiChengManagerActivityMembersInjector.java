/*
 * Dagger members injector that writes a YiChengManagerPresenter from its stored provider into a
 * YiChengManagerActivity through the base activity's presenter injector; create and the
 * constructor are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.ktmvp.YiChengManagerPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class YiChengManagerActivityMembersInjector implements MembersInjector< YiChengManagerActivity > {
	private final Provider< YiChengManagerPresenter > mPresenterProvider;

	public YiChengManagerActivityMembersInjector( Provider< YiChengManagerPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< YiChengManagerActivity > create( Provider< YiChengManagerPresenter > mPresenterProvider ) {

		return new YiChengManagerActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() is called on every injection; the provider's scope decides whether the presenter is
	 * new or shared.
	 */
	@Override
	public void injectMembers( YiChengManagerActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
