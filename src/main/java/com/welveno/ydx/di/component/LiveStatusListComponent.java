/*
 * Activity-scoped Dagger component for LiveStatusListActivity. It declares no modules, so its
 * graph draws only on AppComponent, the bound MemberLiveListView and types Dagger can construct
 * itself.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.MemberLiveListContract;
import com.welveno.ydx.mvp.ui.activity.LiveStatusListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class)
public interface LiveStatusListComponent {
    void inject(LiveStatusListActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        LiveStatusListComponent.Builder setView(MemberLiveListContract.MemberLiveListView view);

        LiveStatusListComponent.Builder setAppComponent(AppComponent appComponent);

        /**
         * Requires both setView and setAppComponent to have been called.
         */
        LiveStatusListComponent build();
    }
}
