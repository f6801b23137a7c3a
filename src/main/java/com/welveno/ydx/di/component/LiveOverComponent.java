package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.EndLiveContract;
import com.welveno.ydx.di.module.PlayViewOverModule;
import com.welveno.ydx.mvp.ui.activity.LiveOverActivity;
import com.jess.arms.b.a.a_2;

/**
 * Like the other activity components, this one carries com.jess.arms.b.c.a_2, and setAppComponent
 * takes the type listed under dependencies.
 */
@c.d_2(dependencies = a_2.class, modules = PlayViewOverModule.class)
@com.jess.arms.b.c.a_2
public interface LiveOverComponent {
    void inject(LiveOverActivity activity);

    @c.d_2.a_2
    interface Builder {
        LiveOverComponent.Builder setAppComponent(a_2 appComponent);

        @c.b_2
        LiveOverComponent.Builder setView(EndLiveContract.EndLiveView endLiveContract);

        LiveOverComponent build();
    }

}
