/*
 * Fills MainBallActivity's presenter. The provider kept at construction is resolved once per
 * injectMembers call, and the MainBallPresenter it yields goes to the base activity's presenter
 * injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.MainBallPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainBallActivityInjector implements MembersInjector<MainBallActivity> {
    private final Provider<MainBallPresenter> presenterProvider;

    public MainBallActivityInjector(Provider<MainBallPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MainBallActivity> create(
            Provider<MainBallPresenter> presenterProvider) {
        return new MainBallActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainBallActivity instance) {
        // The base injector is named in full here because it is not imported.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
