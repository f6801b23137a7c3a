/*
 * Declares the injection graph for a ChatMessageFragment: it takes the view, bound through
 * ConcernContract.View2, plus the shared AppComponent, and combines them with ChatMessageModule
 * under fragment scope.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.contract.ConcernContract;
import com.welveno.ydx.di.module.ChatMessageModule;
import com.welveno.ydx.mvp.ui.fragment.ChatMessageFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = ChatMessageModule.class, dependencies = AppComponent.class)
public interface ChatMessageComponent2 {
    /**
     * Fills the injectable members of the given fragment from this graph.
     */
    void inject(ChatMessageFragment activity);

    @Component.Builder
    interface Builder {
        /**
         * Puts the view object itself into the graph, so ChatMessageModule bindings can receive
         * it.
         */
        @BindsInstance
        Builder view(ConcernContract.View2 view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both setters must be called first, because neither is marked nullable.
         */
        ChatMessageComponent2 build();
    }
}
