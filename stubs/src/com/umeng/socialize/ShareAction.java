// Stand-in for UMeng share's share request: the platform accepts it and the listener hears onStart then onResult.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private Object media;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMImage image) {
        media = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        media = web;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    /** On the main thread; without a platform or media the listener hears onError instead of onResult. */
    public void share() {
        SHARE_MEDIA p = platform;
        UMShareListener l = callback;
        boolean complete = p != null && media != null;
        // Without a listener nothing happens at all here; UMeng still opens the platform to share.
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            l.onStart(p);
            if (complete) l.onResult(p);
            else l.onError(p, new IllegalStateException("no platform or media to share"));
        });
    }
}
