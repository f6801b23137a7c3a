/*
 * Dagger members injector that sets a ChatActivity's presenter to a ChatPresenter taken from the
 * provider given to its constructor or to create.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.ChatPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ChatActivityMembersInjector implements MembersInjector< ChatActivity > {
	private final Provider< ChatPresenter > mPresenterProvider;

	public ChatActivityMembersInjector( Provider< ChatPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< ChatActivity > create( Provider< ChatPresenter > mPresenterProvider ) {

		return new ChatActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * Each call asks the provider again, so presenter reuse depends on the provider's scope.
	 */
	@Override
	public void injectMembers( ChatActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
