/*
 * Dagger members injector that writes an AudioPushMainPresenter from its stored provider into an
 * AudioPushMainActivity through the base activity's presenter injector; create and the constructor
 * are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.AudioPushMainPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AudioPushMainActivityMembersInjector implements MembersInjector< AudioPushMainActivity > {
	private final Provider< AudioPushMainPresenter > mPresenterProvider;

	public AudioPushMainActivityMembersInjector( Provider< AudioPushMainPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AudioPushMainActivity > create( Provider< AudioPushMainPresenter > mPresenterProvider ) {

		return new AudioPushMainActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Calls get() every time it injects, so whether two activities share the presenter follows
	 * from the provider's scope.
	 */
	@Override
	public void injectMembers( AudioPushMainActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
