/*
 * Declares an activity-scoped Dagger component that injects ChatActivity using ChatModule and
 * objects exposed by AppComponent; its Builder takes the AppComponent and binds a
 * ChatIdentityContract.View2 instance directly into the graph before build().
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.ChatModule;
import com.welveno.ydx.contract.ChatIdentityContract;
import com.welveno.ydx.mvp.ui.activity.ChatActivity;
import com.jess.arms.di.component.AppComponent;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.ActivityScope
@Component(modules = ChatModule.class, dependencies = AppComponent.class)
public interface ChatComponent {
    void inject(ChatActivity activity);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        @BindsInstance
        Builder view(ChatIdentityContract.View2 view);

        ChatComponent build();
    }


}
