/*
 * Wires a PlayViewOverPresenter into LiveOverActivity; its type is not named after the activity.
 * injectMembers asks the stored provider for one instance per call and passes it to the base
 * activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.PlayViewOverPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveOverActivityInjector implements MembersInjector<LiveOverActivity> {
    /**
     * The provider is held and not resolved until injectMembers runs, so construction does no
     * presenter work.
     */
    private final Provider<PlayViewOverPresenter> presenterProvider;

    public LiveOverActivityInjector(Provider<PlayViewOverPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<LiveOverActivity> create(
            Provider<PlayViewOverPresenter> presenterProvider) {
        return new LiveOverActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(LiveOverActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
