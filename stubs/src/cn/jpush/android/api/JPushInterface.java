// Stand-in for JPush's API: init at application start; keeps the device's alias and tags and reports success to the callback.
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Set;

public class JPushInterface {
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    private static String alias;
    private static Set<String> tags;
    private static Context appContext;

    /**
     * Only keeps the application context, whereas the real JPush init also starts the SDK's push
     * connection and registration.
     */
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /** Result 0 (success) on the main thread. */
    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        synchronized (JPushInterface.class) {
            JPushInterface.alias = alias;
            JPushInterface.tags = tags;
        }
        // Nothing is sent to a server, so the callback always gets 0, whereas the real SDK can
        // answer with failure codes.
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, alias, tags));
    }

    /**
     * Only clears the stored alias and reports nothing, unlike JPush, which answers the sequence
     * through onAliasOperatorResult.
     */
    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
    }

    public static synchronized String getAlias() {
        return alias;
    }

    public static synchronized Set<String> getTags() {
        return tags;
    }
}
