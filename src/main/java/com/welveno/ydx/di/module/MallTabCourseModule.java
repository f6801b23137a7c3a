/*
 * Dagger binding: wherever MallCourseContract.Model is requested, the graph supplies a
 * MallTabCourseModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.MallCourseContract;
import com.welveno.ydx.mvp.model.MallTabCourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MallTabCourseModule {

    @Binds
    abstract MallCourseContract.Model bindModel(MallTabCourseModel model);
}
