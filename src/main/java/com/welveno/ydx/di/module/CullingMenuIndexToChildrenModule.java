/*
 * Tells Dagger to supply CullingMenuIndexToChildrenModel wherever
 * MenuCourseContract.MenuCourseModel is requested; that implementation must also be constructible
 * by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.MenuCourseContract;
import com.welveno.ydx.mvp.model.CullingMenuIndexToChildrenModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CullingMenuIndexToChildrenModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract MenuCourseContract.MenuCourseModel bindModel(CullingMenuIndexToChildrenModel model);
}
