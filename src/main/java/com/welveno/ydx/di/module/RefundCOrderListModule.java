/*
 * Makes Dagger satisfy RefundOrderListContract2.RefundOrderListModel with a RefundCOrderListModel,
 * which Dagger must itself be able to construct.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.RefundOrderListContract2;
import com.welveno.ydx.mvp.model.RefundCOrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RefundCOrderListModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract RefundOrderListContract2.RefundOrderListModel bindModel(RefundCOrderListModel model);
}
