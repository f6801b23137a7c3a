/*
 * Dagger binding: wherever BroadcastPageContract2.Model is requested, the graph supplies a
 * MainLiveVersonTwoModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.BroadcastPageContract2;
import com.welveno.ydx.mvp.model.MainLiveVersonTwoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainLiveVersonTwoModule {

    @Binds
    abstract BroadcastPageContract2.Model bindModel(MainLiveVersonTwoModel model);
}
