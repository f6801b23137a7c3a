/*
 * Injects a LiveStatusListPresenter into a LiveStatusListActivity. The provider passed at
 * construction is stored unchanged, and injectMembers later resolves it and assigns the result
 * through the base activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.LiveStatusListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveStatusListActivityInjector implements MembersInjector<LiveStatusListActivity> {
    private final Provider<LiveStatusListPresenter> presenterProvider;

    public LiveStatusListActivityInjector(Provider<LiveStatusListPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveStatusListActivity> create(
            Provider<LiveStatusListPresenter> presenterProvider) {
        return new LiveStatusListActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveStatusListActivity instance) {
        // The provider's scope decides whether this get() returns a shared presenter or a fresh
        // one.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
