/*
 * Dagger members injector that gives an ArtTestLoginActivity its ArtTestLoginPresenter, drawn from
 * the provider passed to the constructor or to the static create factory.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.ArtTestLoginPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ArtTestLoginActivityMembersInjector implements MembersInjector< ArtTestLoginActivity > {
	private final Provider< ArtTestLoginPresenter > mPresenterProvider;

	public ArtTestLoginActivityMembersInjector( Provider< ArtTestLoginPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< ArtTestLoginActivity > create( Provider< ArtTestLoginPresenter > mPresenterProvider ) {

		return new ArtTestLoginActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * The provider is queried on each call; a shared or fresh presenter depends on how that
	 * provider is scoped.
	 */
	@Override
	public void injectMembers( ArtTestLoginActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
