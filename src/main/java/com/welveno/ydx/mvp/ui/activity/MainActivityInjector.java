/*
 * Injects MainActivity's presenter under Dagger: injectMembers resolves the stored MainPresenter
 * provider and hands the result to the base activity's presenter injector, which sets the only
 * member filled here.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
    private final Provider<MainPresenter> presenterProvider;

    public MainActivityInjector(Provider<MainPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory with the same effect as calling the constructor.
     */
    public static MembersInjector<MainActivity> create(
            Provider<MainPresenter> presenterProvider) {
        return new MainActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
