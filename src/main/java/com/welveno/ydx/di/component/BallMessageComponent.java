/*
 * Declares a fragment-scoped Dagger component that injects BallMessageFragment from
 * BallMessageModule and from bindings exposed by the AppComponent.
 */
package com.welveno.ydx.di.component;

import com.welveno.ydx.di.module.BallMessageModule;
import com.welveno.ydx.contract.PushMessageContract;
import com.welveno.ydx.mvp.ui.fragment.BallMessageFragment;

import dagger.BindsInstance;
import dagger.Component;

@com.jess.arms.di.scope.FragmentScope
@Component(
  modules = BallMessageModule.class,
  dependencies = com.jess.arms.di.component.AppComponent.class
)
public interface BallMessageComponent {
    void inject(BallMessageFragment homeFragment);

    @Component.Builder
    interface BallMessageComponentBuilder{
        BallMessageComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent);
        @BindsInstance
        BallMessageComponentBuilder view(PushMessageContract.PushMessageView view);
        BallMessageComponent build();
    }

}
