/*
 * Dagger members injector that sets the presenter of an AddressSettingActivity, using an
 * AddressSettingPresenter drawn from the provider given to the constructor or to the static create
 * factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.AddressSettingPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddressSettingActivityMembersInjector implements MembersInjector< AddressSettingActivity > {
	private final Provider< AddressSettingPresenter > mPresenterProvider;

	public AddressSettingActivityMembersInjector( Provider< AddressSettingPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AddressSettingActivity > create( Provider< AddressSettingPresenter > mPresenterProvider ) {

		return new AddressSettingActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * The provider is asked again on each call, so a new or shared presenter follows from how it
	 * is scoped.
	 */
	@Override
	public void injectMembers( AddressSettingActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
