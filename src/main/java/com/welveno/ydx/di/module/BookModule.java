/*
 * Dagger binding: requests for ReservedContractH.ReservedContractHModel are satisfied with a
 * BookModel.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ReservedContractH;
import com.welveno.ydx.mvp.model.BookModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookModule {

    @Binds
    abstract ReservedContractH.ReservedContractHModel bindModel(BookModel model);
}
