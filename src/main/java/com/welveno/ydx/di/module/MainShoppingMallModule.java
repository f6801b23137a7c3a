/*
 * Dagger binding: wherever MallConcernContract.Model is requested, the graph supplies a
 * MainShoppingMallModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.MallConcernContract;
import com.welveno.ydx.mvp.model.MainShoppingMallModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainShoppingMallModule {

    @Binds
    abstract MallConcernContract.Model bindModel(MainShoppingMallModel model);
}
