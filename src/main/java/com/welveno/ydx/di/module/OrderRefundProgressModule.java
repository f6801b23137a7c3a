/*
 * Makes Dagger satisfy RefundDetailContract.RefundDetailModel with an OrderRefundProgressModel,
 * which Dagger must itself be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundDetailContract;
import com.welveno.ydx.mvp.model.OrderRefundProgressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderRefundProgressModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundDetailContract.RefundDetailModel bindModel(OrderRefundProgressModel model);
}
