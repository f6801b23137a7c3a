/*
 * Dagger members injector that writes an AudioPlayMainPresenter from its stored provider into an
 * AudioPlayMainActivity through the base activity's presenter injector; create and the constructor
 * are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.AudioPlayMainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioPlayMainActivityMembersInjector implements MembersInjector< AudioPlayMainActivity > {
	private final Provider< AudioPlayMainPresenter > mPresenterProvider;

	public AudioPlayMainActivityMembersInjector( Provider< AudioPlayMainPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AudioPlayMainActivity > create( Provider< AudioPlayMainPresenter > mPresenterProvider ) {

		return new AudioPlayMainActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() every time it injects, so whether two activities share the presenter follows
	 * from the provider's scope.
	 */
	@Override
	public void injectMembers( AudioPlayMainActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
