/*
 * Dagger binding: wherever RefundOrderContract2.Model is requested, the graph supplies a
 * WaitingApplyModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundOrderContract2;
import com.welveno.ydx.mvp.model.WaitingApplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WaitingApplyModule {

    @Binds
    abstract RefundOrderContract2.Model bindModel(WaitingApplyModel model);
}
