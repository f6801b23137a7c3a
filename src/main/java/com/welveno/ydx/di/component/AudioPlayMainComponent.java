/*
 * Declares the Dagger component that injects an AudioPlayMainActivity, drawing bindings from
 * AudioPlayMainModule and from the methods AppComponent exposes.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.LiveRoomContract;
import com.welveno.ydx.di.module.AudioPlayMainModule;
import com.welveno.ydx.mvp.ui.activity.AudioPlayMainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@Component(modules = AudioPlayMainModule.class, dependencies = AppComponent.class)
@ActivityScope
public interface AudioPlayMainComponent {

    void inject(AudioPlayMainActivity activity);

    @Component.Builder
    interface Builder {

        @BindsInstance
        Builder view(LiveRoomContract.LiveRoomView view);

        Builder appComponent(AppComponent appComponent);

        AudioPlayMainComponent build();

    }
}
