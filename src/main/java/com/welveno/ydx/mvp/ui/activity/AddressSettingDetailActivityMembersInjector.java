/*
 * Dagger members injector that hands an AddressSettingDetailPresenter from its stored provider to
 * an AddressSettingDetailActivity, through the base activity's presenter injection helper; create
 * and the constructor build it the same way.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSettingDetailActivityMembersInjector implements MembersInjector< AddressSettingDetailActivity > {
	private final Provider< AddressSettingDetailPresenter > mPresenterProvider;

	public AddressSettingDetailActivityMembersInjector( Provider< AddressSettingDetailPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AddressSettingDetailActivity > create( Provider< AddressSettingDetailPresenter > mPresenterProvider ) {

		return new AddressSettingDetailActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each call fetches from the provider anew, so reuse of one presenter across activities
	 * depends entirely on the provider's scope.
	 */
	@Override
	public void injectMembers( AddressSettingDetailActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
