/*
 * Tells Dagger to supply OrderSearchModel wherever RefundOrderContract.RefundOrderModel is
 * requested; Dagger must be able to construct it.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundOrderContract;
import com.welveno.ydx.mvp.model.OrderSearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderSearchModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundOrderContract.RefundOrderModel bindModel(OrderSearchModel model);
}
