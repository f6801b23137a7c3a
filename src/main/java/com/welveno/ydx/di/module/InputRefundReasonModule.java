/*
 * Tells Dagger to supply InputRefundReasonModel wherever RefundStatusContract.RefundStatusModel is
 * injected; Dagger must be able to construct that implementation.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundStatusContract;
import com.welveno.ydx.mvp.model.InputRefundReasonModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InputRefundReasonModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundStatusContract.RefundStatusModel bindModel(InputRefundReasonModel model);
}
