/*
 * Tells Dagger to supply RefundBOrderListModel wherever ReservedContractB.ReservedContractBModel
 * is requested; the class must be constructible by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractB;
import com.welveno.ydx.mvp.model.RefundBOrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefundBOrderListModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract ReservedContractB.ReservedContractBModel bindModel(RefundBOrderListModel model);
}
