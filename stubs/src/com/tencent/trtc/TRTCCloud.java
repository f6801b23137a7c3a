// Stand-in for TRTC (real-time audio rooms): accepts the calls and reports room entry and exit to the listener.
package com.tencent.trtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;

/** No audio is captured or played. Listener calls run on the main thread. */
public class TRTCCloud {
    static final int ERR_ENTER_ROOM_PARAM = -3316;

    private static TRTCCloud instance;

    private TRTCCloudListener listener;
    private TRTCCloudDef.TRTCParams params;
    private int role;
    private boolean inRoom;
    private boolean localAudio;

    public static synchronized TRTCCloud sharedInstance(Context context) {
        if (instance == null) instance = new TRTCCloud();
        return instance;
    }

    public synchronized void setListener(TRTCCloudListener listener) {
        this.listener = listener;
    }

    /** Needs a user id and a signature; the room is entered at once. */
    public synchronized void enterRoom(TRTCCloudDef.TRTCParams params, int scene) {
        if (params == null || TextUtils.isEmpty(params.userId) || TextUtils.isEmpty(params.userSig)) {
            post(l -> {
                l.onError(ERR_ENTER_ROOM_PARAM, "enterRoom: userId or userSig is empty", null);
                l.onEnterRoom(ERR_ENTER_ROOM_PARAM);
            });
            return;
        }
        this.params = params;
        this.role = params.role;
        inRoom = true;
        long start = SystemClock.elapsedRealtime();
        // Reported as soon as the main thread runs it, with at least 1 ms; TRTC reports the time
        // it actually took to reach the room.
        post(l -> l.onEnterRoom(Math.max(1, SystemClock.elapsedRealtime() - start)));
    }

    public synchronized void exitRoom() {
        if (!inRoom) return;
        inRoom = false;
        localAudio = false;
        post(l -> l.onExitRoom(0));
    }

    /**
     * No callback follows here, whereas TRTC reports the outcome of a role switch through the
     * listener's onSwitchRole.
     */
    public synchronized void switchRole(int role) {
        this.role = role;
    }

    public synchronized void startLocalAudio(int quality) {
        localAudio = true;
    }

    public synchronized void stopLocalAudio() {
        localAudio = false;
    }

    public synchronized boolean isInRoom() {
        return inRoom;
    }

    public synchronized int getRoomId() {
        return params == null ? 0 : params.roomId;
    }

    public synchronized int getRole() {
        return role;
    }

    public synchronized boolean isLocalAudioStarted() {
        return localAudio;
    }

    private interface Event {
        void deliver(TRTCCloudListener listener);
    }

    /** Delivered to the listener set when the event runs. */
    private void post(Event event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            TRTCCloudListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) event.deliver(l);
        });
    }
}
