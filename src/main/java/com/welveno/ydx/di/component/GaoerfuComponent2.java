package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.StubContract;
import com.welveno.ydx.di.module.GaoerfuModule;
import com.welveno.ydx.mvp.ui.fragment.GaoerfuFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * ================================================
 * 使用 Dagger2 来将 {@link GaoerfuModule} 中提供的一些实例,注入到 {@link GaoerfuFragment} 中
 *
 */

@Component(dependencies = AppComponent.class, modules = GaoerfuModule.class)
@FragmentScope
public interface GaoerfuComponent2 {
    void inject(GaoerfuFragment fragment);

    @Component.Builder
    interface Builder {
        Builder appComponent(AppComponent appComponent);

        /**
         * 将 {@link GaoerfuContract.View} 提供给构建器，和 Component 绑定在一起
         * {@code @BindsInstance} 将 {@link GaoerfuContract.View} 在 Dagger 的容器中与构建出的 Component 绑定在一起
         */
        @BindsInstance
        Builder module(StubContract.StubView module);

        /**
         * Fails unless both appComponent and module were supplied.
         */
        GaoerfuComponent2 build();
    }
}
