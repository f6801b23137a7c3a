/*
 * Injects a GuidePresenter into a GuideActivity for Dagger. The provider is held until injection,
 * and each injectMembers call takes one presenter from it and passes it to the base activity's
 * presenter injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.GuidePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GuideActivityInjector implements MembersInjector<GuideActivity> {
    private final Provider<GuidePresenter> presenterProvider;

    public GuideActivityInjector(Provider<GuidePresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<GuideActivity> create(
            Provider<GuidePresenter> presenterProvider) {
        return new GuideActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(GuideActivity instance) {
        // get() runs on every call, so the provider's scope decides whether two activities share a
        // presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
