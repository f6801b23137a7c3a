/*
 * Dagger binding: wherever SquarePraiseContract.Model is requested, the graph supplies a
 * MainSquareModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.SquarePraiseContract;
import com.welveno.ydx.mvp.model.MainSquareModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainSquareModule {

    @Binds
    abstract SquarePraiseContract.Model bindModel(MainSquareModel model);
}
