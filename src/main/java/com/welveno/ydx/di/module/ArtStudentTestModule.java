/*
 * Tells Dagger to supply ArtStudentTestModel wherever TestMenuContract.TestMenuModel is requested;
 * the implementation must be constructible by Dagger.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.mvp.model.ArtStudentTestModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ArtStudentTestModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract TestMenuContract.TestMenuModel bindModel(ArtStudentTestModel model);
}
