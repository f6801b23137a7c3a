// Stands in for MVPArms (com.jess.arms): an Application that hands out the AppComponent.
package com.jess.arms.base;

import androidx.annotation.NonNull;

import com.jess.arms.di.component.AppComponent;

public interface App {

    @NonNull
    AppComponent getAppComponent();
}
