/*
 * Dagger binding: wherever LiveDetailContract.LiveDetailModel is requested, the graph supplies a
 * LivePlayMainActivityModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.LiveDetailContract;
import com.welveno.ydx.mvp.model.LivePlayMainActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LivePlayMainActivityModule {

    @Binds
    abstract LiveDetailContract.LiveDetailModel bindModel(LivePlayMainActivityModel model);
}
