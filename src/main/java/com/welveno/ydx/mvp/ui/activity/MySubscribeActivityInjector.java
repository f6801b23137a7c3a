/*
 * Gives MySubscribeActivity its MySubscribePresenter through Dagger. The constructor and create
 * only store the provider, and injectMembers pulls a presenter from it and assigns it via the base
 * activity's presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.MySubscribePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MySubscribeActivityInjector implements MembersInjector<MySubscribeActivity> {
    private final Provider<MySubscribePresenter> presenterProvider;

    public MySubscribeActivityInjector(Provider<MySubscribePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MySubscribeActivity> create(
            Provider<MySubscribePresenter> presenterProvider) {
        return new MySubscribeActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(MySubscribeActivity instance) {
        // Each call asks the provider again; this injector does not cache a presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
