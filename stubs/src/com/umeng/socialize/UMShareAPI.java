// Stand-in for UMeng share's API object (it would read the platform app's reply from onActivityResult).
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    /** The share result already went to the listener; nothing is pending here. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
