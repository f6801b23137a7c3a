/*
 * Makes Dagger answer requests for CullingVersionContract.CullingVersionModel with a
 * CullingMenuIndexModel, which Dagger must itself be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.CullingVersionContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CullingMenuIndexModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract CullingVersionContract.CullingVersionModel bindModel(CullingMenuIndexModel model);
}
