/*
 * Dagger members injector that gives a ReportActivity its ReportPresenter, drawn from the provider
 * passed to the constructor or to the create factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.ReportPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReportActivityMembersInjector implements MembersInjector< ReportActivity > {
	private final Provider< ReportPresenter > mPresenterProvider;

	public ReportActivityMembersInjector( Provider< ReportPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< ReportActivity > create( Provider< ReportPresenter > mPresenterProvider ) {

		return new ReportActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each injection calls get() afresh, so whether activities share a presenter depends on the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( ReportActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
