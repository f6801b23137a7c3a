/*
 * Requests for PayContract.PayModel are served by CullingMoreTypeModel, which Dagger must know how
 * to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.PayContract;
import com.welveno.ydx.mvp.model.CullingMoreTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CullingMoreTypeModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract PayContract.PayModel bindModel(CullingMoreTypeModel model);
}
