/*
 * Fills a LivePlayMainActivity's presenter under Dagger. The static create factory and the
 * constructor both just keep the provider, and each injectMembers call takes a
 * LivePlayMainActivityPresenter from it for the base activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.LivePlayMainActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LivePlayMainActivityInjector implements MembersInjector<LivePlayMainActivity> {
    private final Provider<LivePlayMainActivityPresenter> presenterProvider;

    public LivePlayMainActivityInjector(Provider<LivePlayMainActivityPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LivePlayMainActivity> create(
            Provider<LivePlayMainActivityPresenter> presenterProvider) {
        return new LivePlayMainActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LivePlayMainActivity instance) {
        // Calling injectMembers twice on the same activity fetches and assigns a presenter again.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
