/*
 * Tells Dagger to supply SearchModel wherever SearchContract.SearchModel2 is requested; Dagger
 * must be able to construct it.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {

    /**
     * {@code @Binds} 会将接口实现类的实例提供给它实现的接口
     */
    @Binds
    abstract SearchContract.SearchModel2 bindModel(SearchModel model);
}
