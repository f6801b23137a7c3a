// Stand-in for LiteAV's live player (a pull URL rendered into a video view): nothing is decoded or drawn; start and stop are reported to the listener.
package com.tencent.rtmp;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.rtmp.ui.TXCloudVideoView;

/** Listener calls run on the main thread. */
public class TXLivePlayer {
    static final int PLAY_EVT_RCV_FIRST_I_FRAME = 2003;
    static final int PLAY_EVT_PLAY_BEGIN = 2004;
    static final int PLAY_EVT_PLAY_END = 2006;
    static final int ERR_INVALID_PARAM = -1;

    private ITXLivePlayListener listener;
    private TXCloudVideoView view;
    private boolean playing;
    private boolean mute;
    private int volume = 100;
    private int renderMode;

    public TXLivePlayer(Context context) {
    }

    public synchronized void setPlayerView(TXCloudVideoView view) {
        this.view = view;
    }

    public synchronized void setPlayListener(ITXLivePlayListener listener) {
        this.listener = listener;
    }

    /** 0 when playing starts (first frame and PLAY_EVT_PLAY_BEGIN follow), -1 for an empty URL. */
    public synchronized int startPlay(String url, int type) {
        if (TextUtils.isEmpty(url)) return ERR_INVALID_PARAM;
        playing = true;
        post(PLAY_EVT_RCV_FIRST_I_FRAME);
        post(PLAY_EVT_PLAY_BEGIN);
        return 0;
    }

    public synchronized int stopPlay(boolean clearLastFrame) {
        if (playing) post(PLAY_EVT_PLAY_END);
        playing = false;
        return 0;
    }

    public synchronized boolean isPlaying() {
        return playing;
    }

    public synchronized void pause() {
        playing = false;
    }

    public synchronized void resume() {
        playing = true;
    }

    public synchronized void setMute(boolean mute) {
        this.mute = mute;
    }

    public synchronized void setVolume(int volume) {
        this.volume = volume;
    }

    public synchronized void setRenderMode(int mode) {
        renderMode = mode;
    }

    private void post(final int event) {
        new Handler(Looper.getMainLooper()).post(() -> {
            ITXLivePlayListener l;
            synchronized (this) {
                l = listener;
            }
            if (l != null) l.onPlayEvent(event, new Bundle());
        });
    }
}
