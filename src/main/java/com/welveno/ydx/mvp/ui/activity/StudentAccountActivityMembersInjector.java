/*
 * Dagger members injector that writes a StudentAccountPresenter from its stored provider into a
 * StudentAccountActivity through the base activity's presenter injector; create and the
 * constructor are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.StudentAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class StudentAccountActivityMembersInjector implements MembersInjector< StudentAccountActivity > {
	private final Provider< StudentAccountPresenter > mPresenterProvider;

	public StudentAccountActivityMembersInjector( Provider< StudentAccountPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< StudentAccountActivity > create( Provider< StudentAccountPresenter > mPresenterProvider ) {

		return new StudentAccountActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() is called on every injection; the provider's scope decides whether the presenter is
	 * new or shared.
	 */
	@Override
	public void injectMembers( StudentAccountActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
