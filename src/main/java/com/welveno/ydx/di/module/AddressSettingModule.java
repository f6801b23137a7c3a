/*
 * Requests for BlankContract.BlankModel resolve to AddressSettingModel, which Dagger must be able
 * to construct for the binding.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.mvp.model.AddressSettingModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressSettingModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract BlankContract.BlankModel bindModel(AddressSettingModel model);
}
