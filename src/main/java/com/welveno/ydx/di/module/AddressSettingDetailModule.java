/*
 * Tells Dagger to supply an AddressSettingDetailModel wherever ReservedContract.ReservedModel is
 * requested; Dagger must know how to build that class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContract;
import com.welveno.ydx.mvp.model.AddressSettingDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressSettingDetailModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ReservedContract.ReservedModel bindModel(AddressSettingDetailModel model);
}
