/*
 * Tells Dagger to supply OrderRefundModel wherever RefundApplyContract.RefundApplyModel is
 * requested; that class must itself be constructible by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundApplyContract;
import com.welveno.ydx.mvp.model.OrderRefundModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderRefundModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundApplyContract.RefundApplyModel bindModel(OrderRefundModel model);
}
