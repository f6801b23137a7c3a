/*
 * Dagger binding: requests for ConcernContract.Model are satisfied with a ChatMessageModel
 * instance.
 */
package com.welveno.ydx.di.module;

import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.mvp.model.ChatMessageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ChatMessageModule {

    @Binds
    abstract ConcernContract.Model bindModel(ChatMessageModel model);
}
