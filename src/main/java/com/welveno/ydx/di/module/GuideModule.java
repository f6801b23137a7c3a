/*
 * Requests for ReservedContractC.ReservedContractCModel are served by GuideModel, which Dagger
 * must know how to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractC;
import com.welveno.ydx.mvp.model.GuideModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GuideModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ReservedContractC.ReservedContractCModel bindModel(GuideModel model);
}
