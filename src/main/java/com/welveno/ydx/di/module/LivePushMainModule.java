/*
 * Dagger binding: wherever BroadcastAnchorContract.BroadcastAnchorModel is requested, the graph
 * supplies a LivePushMainModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BroadcastAnchorContract;
import com.welveno.ydx.mvp.model.LivePushMainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LivePushMainModule {

    @Binds
    abstract BroadcastAnchorContract.BroadcastAnchorModel bindModel(LivePushMainModel model);
}
