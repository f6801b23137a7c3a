/*
 * Dagger members injector that writes a TeacherAccountPresenter from its stored provider into a
 * TeacherAccountActivity through the base activity's presenter injector; create and the
 * constructor are equivalent.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.TeacherAccountPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TeacherAccountActivityMembersInjector implements MembersInjector< TeacherAccountActivity > {
	private final Provider< TeacherAccountPresenter > mPresenterProvider;

	public TeacherAccountActivityMembersInjector( Provider< TeacherAccountPresenter > mPresenterProvider ) {

		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector< TeacherAccountActivity > create( Provider< TeacherAccountPresenter > mPresenterProvider ) {

		return new TeacherAccountActivityMembersInjector( mPresenterProvider );
	}

	/**
	 * get() is called on every injection; the provider's scope decides whether the presenter is
	 * new or shared.
	 */
	@Override
	public void injectMembers( TeacherAccountActivity instance) {
		BaseActivity_MembersInjector.injectMPresenter( instance, mPresenterProvider.get() );
	}
}
