/*
 * Makes Dagger satisfy CullingContract.CullingModel2 with a CullingModel instance, which Dagger
 * must be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.CullingContract;
import com.welveno.ydx.mvp.model.CullingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CullingModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract CullingContract.CullingModel2 bindModel(CullingModel model);
}
