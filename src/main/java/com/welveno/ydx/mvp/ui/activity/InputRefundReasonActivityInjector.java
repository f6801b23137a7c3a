/*
 * Supplies an InputRefundReasonActivity with its presenter under Dagger's MembersInjector
 * contract. The constructor or the static create factory stores a provider, and injectMembers
 * later pulls one InputRefundReasonPresenter from it.
 */
package com.welveno.ydx.mvp.ui.activity;

import com.welveno.ydx.mvp.presenter.InputRefundReasonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InputRefundReasonActivityInjector implements MembersInjector<InputRefundReasonActivity> {
    private final Provider<InputRefundReasonPresenter> presenterProvider;

    public InputRefundReasonActivityInjector(Provider<InputRefundReasonPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<InputRefundReasonActivity> create(
            Provider<InputRefundReasonPresenter> presenterProvider) {
        return new InputRefundReasonActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(InputRefundReasonActivity instance) {
        // The presenter goes to the base activity's injector, so the base class's presenter is the
        // only member this injector sets.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    }
}
