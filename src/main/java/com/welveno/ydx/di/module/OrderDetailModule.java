/*
 * Requests for OrderDetailContract.OrderDetailModel2 resolve to OrderDetailModel, so Dagger must
 * be able to construct that implementation.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.OrderDetailContract;
import com.welveno.ydx.mvp.model.OrderDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderDetailModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract OrderDetailContract.OrderDetailModel2 bindModel(OrderDetailModel model);
}
