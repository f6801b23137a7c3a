/*
 * Makes Dagger satisfy requests for GenericContract.GenericModel with an AddGoodsModel, which
 * Dagger must be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.GenericContract;
import com.welveno.ydx.mvp.model.AddGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddGoodsModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract GenericContract.GenericModel bindModel(AddGoodsModel model);
}
