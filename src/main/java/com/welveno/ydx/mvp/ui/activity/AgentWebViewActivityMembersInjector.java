/*
 * Dagger members injector that puts a CullingMoreTypePresenter, taken from its stored provider,
 * into the presenter field of an AgentWebViewActivity; create simply wraps the constructor.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.CullingMoreTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AgentWebViewActivityMembersInjector implements MembersInjector< AgentWebViewActivity > {
	private final Provider< CullingMoreTypePresenter> mPresenterProvider;

	public AgentWebViewActivityMembersInjector( Provider< CullingMoreTypePresenter> mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< AgentWebViewActivity > create( Provider< CullingMoreTypePresenter> mPresenterProvider ) {

		return new AgentWebViewActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() runs on every injection, so whether activities share the presenter is decided by the
	 * provider's scope.
	 */
	@Override
	public void injectMembers( AgentWebViewActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
