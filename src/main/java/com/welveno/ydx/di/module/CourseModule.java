/*
 * Dagger binding: wherever CourseSubscriptionContract.Model is requested, the graph supplies a
 * CourseModel instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.CourseSubscriptionContract;
import com.welveno.ydx.mvp.model.CourseModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CourseModule {

    @Binds
    abstract CourseSubscriptionContract.Model bindModel(CourseModel model);
}
