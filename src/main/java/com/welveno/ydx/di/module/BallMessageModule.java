/*
 * Dagger binding: wherever PushMessageContract.PushMessageModel is requested, the graph supplies a
 * BallMessageModel instead.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.mvp.model.BallMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BallMessageModule {

    @Binds
    abstract PushMessageContract.PushMessageModel bindModel(BallMessageModel model);
}
