/*
 * Dagger members injector that fills a WebViewActivity's presenter field with a WebViewPresenter
 * taken from the provider passed to its constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.WebViewPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WebViewActivityMembersInjector implements MembersInjector< WebViewActivity > {
	private final Provider< WebViewPresenter > mPresenterProvider;

	public WebViewActivityMembersInjector( Provider< WebViewPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< WebViewActivity > create( Provider< WebViewPresenter > mPresenterProvider ) {

		return new WebViewActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each call asks the provider again, so presenter reuse depends on the provider's scope.
	 */
	@Override
	public void injectMembers( WebViewActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
