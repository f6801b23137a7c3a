/*
 * Dagger binding: wherever BindingMobileContract.BindingMobileModel is requested, the graph
 * supplies a WXLoginModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BindingMobileContract;
import com.welveno.ydx.mvp.model.WXLoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WXLoginModule {

    @Binds
    abstract BindingMobileContract.BindingMobileModel bindModel(WXLoginModel model);
}
