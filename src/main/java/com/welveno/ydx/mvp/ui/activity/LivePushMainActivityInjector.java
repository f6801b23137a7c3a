/*
 * Gives LivePushMainActivity a LivePushMainPresenter through Dagger. The provider is kept in a
 * final field and read once per injectMembers call, and the result is handed to the base
 * activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.LivePushMainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePushMainActivityInjector implements MembersInjector<LivePushMainActivity> {
    private final Provider<LivePushMainPresenter> presenterProvider;

    public LivePushMainActivityInjector(Provider<LivePushMainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Builds the same object as the constructor but returns it typed as the MembersInjector
     * interface.
     */
    public static MembersInjector<LivePushMainActivity> create(
            Provider<LivePushMainPresenter> presenterProvider) {
        return new LivePushMainActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LivePushMainActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
