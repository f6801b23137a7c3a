/*
 * Dagger binding: requests for OrderListContract2.Model are satisfied with a COrderListModel
 * instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.OrderListContract2;
import com.welveno.ydx.mvp.model.COrderListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class COrderListModule {

    @Binds
    abstract OrderListContract2.Model bindModel(COrderListModel model);
}
