/*
 * Dagger binding: wherever BroadcastSubscribeContract.Model is injected, the graph hands over a
 * BroadcastMoreModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BroadcastSubscribeContract;
import com.welveno.ydx.mvp.model.BroadcastMoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BroadcastMoreModule {

    @Binds
    abstract BroadcastSubscribeContract.Model bindModel(BroadcastMoreModel model);
}
