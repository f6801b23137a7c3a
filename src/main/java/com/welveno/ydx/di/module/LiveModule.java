/*
 * Makes Dagger satisfy LiveSubscriptionContract.LiveSubscriptionModel with a LiveModel, which
 * Dagger must be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveSubscriptionContract;
import com.welveno.ydx.mvp.model.LiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LiveModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract LiveSubscriptionContract.LiveSubscriptionModel bindModel(LiveModel model);
}
