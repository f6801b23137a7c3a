/*
 * Injects an OrderDetailPresenter into OrderDetailActivity for Dagger, resolving the stored
 * provider on each injectMembers call and handing the result to the base activity's presenter
 * injector.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivityInjector implements MembersInjector<OrderDetailActivity> {
    /**
     * Final, so one injector always draws from the same provider.
     */
    private final Provider<OrderDetailPresenter> presenterProvider;

    public OrderDetailActivityInjector(Provider<OrderDetailPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<OrderDetailActivity> create(
            Provider<OrderDetailPresenter> presenterProvider) {
        return new OrderDetailActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(OrderDetailActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
