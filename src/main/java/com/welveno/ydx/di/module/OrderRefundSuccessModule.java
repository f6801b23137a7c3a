/*
 * Requests for RefundProgressContract.RefundProgressModel are served by OrderRefundSuccessModel,
 * so Dagger must be able to construct that class.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundProgressContract;
import com.welveno.ydx.mvp.model.OrderRefundSuccessModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderRefundSuccessModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundProgressContract.RefundProgressModel bindModel(OrderRefundSuccessModel model);
}
