/*
 * Dagger members injector that gives a ChooseCityActivity its ChooseCityPresenter, drawn from the
 * provider passed to the constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.ChooseCityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChooseCityActivityMembersInjector implements MembersInjector< ChooseCityActivity > {
	private final Provider< ChooseCityPresenter > mPresenterProvider;

	public ChooseCityActivityMembersInjector( Provider< ChooseCityPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< ChooseCityActivity > create( Provider< ChooseCityPresenter > mPresenterProvider ) {

		return new ChooseCityActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each injection calls get() afresh, so whether activities share a presenter depends on the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( ChooseCityActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
