/*
 * Dagger binding: wherever BroadcastPageContract.BroadcastPageModel is injected, the graph hands
 * over a BroadcastModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BroadcastPageContract;
import com.welveno.ydx.mvp.model.BroadcastModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BroadcastModule {

    @Binds
    abstract BroadcastPageContract.BroadcastPageModel bindModel(BroadcastModel model);
}
