/*
 * Dagger binding: wherever MineInfoContract.Model is requested, the graph supplies a
 * MainMineVersionToModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.MineInfoContract;
import com.welveno.ydx.mvp.model.MainMineVersionToModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainMineVersionToModule {

    @Binds
    abstract MineInfoContract.Model bindModel(MainMineVersionToModel model);
}
