/*
 * Makes Dagger satisfy GoodsContract.GoodsModel with a GoodsControlModel, which Dagger must be
 * able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.GoodsContract;
import com.welveno.ydx.mvp.model.GoodsControlModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsControlModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract GoodsContract.GoodsModel bindModel(GoodsControlModel model);
}
