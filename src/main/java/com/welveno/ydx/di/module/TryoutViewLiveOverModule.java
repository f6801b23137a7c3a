/*
 * Dagger binding: wherever ReservedContractG.ReservedContractGModel is requested, the graph
 * supplies a TryoutViewLiveOverModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractG;
import com.welveno.ydx.mvp.model.TryoutViewLiveOverModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class TryoutViewLiveOverModule {

    @Binds
    abstract ReservedContractG.ReservedContractGModel bindModel(TryoutViewLiveOverModel model);
}
