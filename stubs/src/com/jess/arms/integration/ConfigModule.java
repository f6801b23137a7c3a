// Stands in for MVPArms (com.jess.arms): the app's configuration, loaded by BaseApplication.
package com.jess.arms.integration;

import android.content.Context;

import androidx.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;

import java.util.List;

/** Named in the manifest's application by {@code <meta-data android:name="<class>" android:value="ConfigModule"/>}. */
public interface ConfigModule {

    /**
     * MVPArms' ConfigModule also declares activity and fragment lifecycle hooks; this stub has
     * only these two.
     */
    void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder);

    void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles);
}
