/*
 * Fragment-scoped component without modules, so ArtHomeTestChildFragment can only receive what
 * AppComponent exposes, @Inject constructors, and the bound ArtTestGradeView.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ArtTestGradeContract;
import com.welveno.ydx.mvp.ui.fragment.ArtHomeTestChildFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class)
public interface ArtHomeTestChildFragmentComponent {
    void inject(ArtHomeTestChildFragment fragment);

    @Component.Builder
    interface Builder {
        ArtHomeTestChildFragmentComponent.Builder setAppComponent(AppComponent appComponent);

        /**
         * Binds the given view as ArtTestGradeView, and it must be called before build().
         */
        @BindsInstance
        ArtHomeTestChildFragmentComponent.Builder setModule(ArtTestGradeContract.ArtTestGradeView view);

        ArtHomeTestChildFragmentComponent build();
    }
}
