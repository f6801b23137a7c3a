/*
 * Dagger members injector that sets a BindPhoneActivity's presenter field to a WXLoginPresenter
 * obtained from the provider passed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.WXLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BindPhoneActivityMembersInjector implements MembersInjector< BindPhoneActivity > {
	private final Provider< WXLoginPresenter > mPresenterProvider;

	public BindPhoneActivityMembersInjector( Provider< WXLoginPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< BindPhoneActivity > create( Provider< WXLoginPresenter > mPresenterProvider ) {

		return new BindPhoneActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() is called on every injection; the provider's scope decides whether the presenter is
	 * new or shared.
	 */
	@Override
	public void injectMembers( BindPhoneActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
