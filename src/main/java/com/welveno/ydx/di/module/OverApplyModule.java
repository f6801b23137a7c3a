/*
 * Makes Dagger satisfy RefundOrderListContract.RefundOrderListModel with an OverApplyModel, which
 * Dagger must be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundOrderListContract;
import com.welveno.ydx.mvp.model.OverApplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OverApplyModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundOrderListContract.RefundOrderListModel bindModel(OverApplyModel model);
}
