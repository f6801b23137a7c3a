/*
 * Adapts a live-stream player to PlayerController. prepare only records the stream type and
 * address and reports prepared; the first resume starts playback with them, and later resumes just
 * resume the player. stop, reset and destroy clear the started state, so the next resume starts
 * playback afresh. Player events and network status go to the current listener and are dropped
 * when none is set.
 */
package com.welveno.ydx.player.controller;

import android.content.Context;
import android.os.Bundle;

import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * PlayerController on the LiteAV live player: prepare keeps the stream, resume starts or resumes it,
 * and the player's events reach the PlayerListener.
 */
public class PlayerControllerImpl implements PlayerController, ITXLivePlayListener {
    private static final int PLAY_EVT_PLAY_BEGIN = 2004;
    private static final int PLAY_EVT_PLAY_END = 2006;

    private final TXLivePlayer player;
    private PlayerListener listener;
    private String path;
    private int type;
    /**
     * True only after startPlay returned 0; it decides whether resume starts a new play or resumes
     * the current one.
     */
    private boolean started;
    private int renderMode;

    public PlayerControllerImpl(Context context, TXCloudVideoView view) {
        player = new TXLivePlayer(context);
        player.setPlayerView(view);
        player.setPlayListener(this);
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (listener == null) {
            return;
        }
        // Every event reaches onPlayEvent first; begin and end also get their own callbacks, and
        // negative event codes are passed on to onProgress.
        listener.onPlayEvent(event, param);
        if (event == PLAY_EVT_PLAY_BEGIN) {
            listener.onPlayBegin();
        } else if (event == PLAY_EVT_PLAY_END) {
            listener.onPlayEnd();
        } else if (event < 0) {
            listener.onProgress(event);
        }
    }

    @Override
    public void onNetStatus(Bundle status) {
        if (listener != null) {
            listener.onNetStatus(status);
        }
    }

    @Override
    public int getRenderMode() {
        return renderMode;
    }

    @Override
    public void stop() {
        player.stopPlay(true);
        started = false;
    }

    @Override
    public void enableCache() {
    }

    @Override
    public void clearFrame() {
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public void startCapture() {
    }

    @Override
    public void resume() {
        if (started) {
            player.resume();
            return;
        }
        // A nonzero startPlay result leaves started false, so the next resume tries again, and the
        // result code is handed to onProgress.
        int result = player.startPlay(path, type);
        started = result == 0;
        if (!started && listener != null) {
            listener.onProgress(result);
        }
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void setScaleMode(int scaleMode) {
        setRenderMode(scaleMode);
    }

    @Override
    public void destroy() {
        stop();
        // From here on, onPlayEvent and onNetStatus find no listener and ignore events.
        listener = null;
    }

    @Override
    public void setPlayerListener(PlayerListener listener) {
        this.listener = listener;
    }

    @Override
    public void prepare(int type, String path) {
        this.type = type;
        setDataSource(path);
        if (listener != null) {
            listener.onPlayPrepared();
        }
    }

    @Override
    public void setDataSource(String path) {
        this.path = path;
    }

    @Override
    public void seekTo(int position) {
    }

    @Override
    public int getCurrentPosition() {
        return 0;
    }

    @Override
    public void reset() {
        stop();
        // With the path cleared, a resume without a new prepare or setDataSource would pass null
        // to startPlay.
        path = null;
    }

    @Override
    public int getDuration() {
        return 0;
    }

    @Override
    public void setRenderMode(int renderMode) {
        // Stored because getRenderMode returns this field rather than asking the player;
        // setScaleMode also ends up here.
        this.renderMode = renderMode;
        player.setRenderMode(renderMode);
    }

    @Override
    public void setVolume(int volume) {
        player.setVolume(volume);
    }

    @Override
    public void setMute(boolean mute) {
        player.setMute(mute);
    }
}
