/*
 * Fragment-scoped component that injects ArtTeacherTestFragment from ArtTeacherTestModule, the
 * bindings exposed by AppComponent, and the ArtTestMenuView given to the builder.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.di.module.ArtTeacherTestModule;
import com.welveno.ydx.mvp.ui.fragment.ArtTeacherTestFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ArtTeacherTestModule.class, dependencies = AppComponent.class)
public interface ArtTeacherTestComponent {
    void inject(ArtTeacherTestFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable as ArtTestMenuContract.ArtTestMenuView, and build()
         * throws IllegalStateException without it.
         */
        @BindsInstance
        ArtTeacherTestComponent.Builder contractView(ArtTestMenuContract.ArtTestMenuView view);

        ArtTeacherTestComponent.Builder appComponent(AppComponent appComponent);

        ArtTeacherTestComponent build();
    }
}
