/*
 * Dagger binding: wherever COrderControlContract.Model is requested, the graph supplies a
 * COrderControlModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.COrderControlContract;
import com.welveno.ydx.mvp.model.COrderControlModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class COrderControlModule {

    @Binds
    abstract COrderControlContract.Model bindModel(COrderControlModel model);
}
