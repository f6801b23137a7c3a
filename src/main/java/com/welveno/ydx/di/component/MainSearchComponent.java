/*
 * Declares the fragment-scoped injector for MainSearchFragment, combining SearchModule with the
 * objects exposed by AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.di.module.SearchModule;
import com.welveno.ydx.mvp.ui.fragment.MainSearchFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * <p>@Component注解这是个注射器
 */
@FragmentScope
@Component(modules = SearchModule.class, dependencies = AppComponent.class)
public interface MainSearchComponent {

    void inject(MainSearchFragment fragment);

    @Component.Builder
    public interface Builder {
        /**
         * Binds the search view into the graph; the appComponent must also be set before build().
         */
        @BindsInstance
        MainSearchComponent.Builder view(SearchContract.SearchView view);
        MainSearchComponent.Builder appComponent(AppComponent appComponent);
        MainSearchComponent build();
    }

}
