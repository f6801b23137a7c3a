// Stand-in for LiteAV's live pusher (camera/microphone to a push URL): nothing is captured or sent; start and stop are reported to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Listener calls run on the main thread. */
public class TXLivePusher {
    static final int PUSH_EVT_PUSH_BEGIN = 1002;
    static final int ERR_LICENSE_CHECK_FAIL = -5;
    static final int ERR_INVALID_PARAM = -1;

    private static boolean licenceFails;

    private ITXLivePushListener listener;
    private TXCloudVideoView preview;
    private boolean pushing;
    private boolean paused;
    private boolean mute;
    private boolean frontCamera = true;

    public TXLivePusher(Context context) {
    }

    /** For tests only: the licence check fails while this is set (no licence is configured otherwise). */
    public static synchronized void setLicenceFailsForTest(boolean fails) {
        licenceFails = fails;
    }

    public synchronized void setPushListener(ITXLivePushListener listener) {
        this.listener = listener;
    }

    public synchronized int startCameraPreview(TXCloudVideoView view) {
        preview = view;
        return 0;
    }

    public synchronized void stopCameraPreview(boolean clearView) {
        preview = null;
    }

    /** 0 when pushing starts (PUSH_EVT_PUSH_BEGIN follows), -5 on a failed licence check, -1 for an empty URL. */
    public synchronized int startPusher(String url) {
        synchronized (TXLivePusher.class) {
            if (licenceFails) return ERR_LICENSE_CHECK_FAIL;
        }
        if (TextUtils.isEmpty(url)) return ERR_INVALID_PARAM;
        pushing = true;
        paused = false;
        // Sent as soon as the main thread runs it; LiteAV sends this event only once the
        // connection to the push server is made.
        post(l -> l.onPushEvent(PUSH_EVT_PUSH_BEGIN, new Bundle()));
        return 0;
    }

    public synchronized void stopPusher() {
        pushing = false;
    }

    public synchronized boolean isPushing() {
        return pushing;
    }

    public synchronized void pausePusher() {
        paused = true;
    }

    public synchronized void resumePusher() {
        paused = false;
    }

    public synchronized void switchCamera() {
        frontCamera = !frontCamera;
    }

    public synchronized void setMute(boolean mute) {
        this.mute = mute;
    }

    private interface Event {
        void deliver(ITXLivePushListener listener);
    }

    private void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ITXLivePushListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) event.deliver(l);
        });
    }
}
