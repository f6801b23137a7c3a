package com.welveno.ydx.player.controller;

import android.os.Bundle;

/**
 * Common surface for a media player implementation; callers drive it through these calls and
 * receive its events through a single PlayerListener set with setPlayerListener.
 */
public interface PlayerController {

    /**
     * Callback set that the player reports into; the interface does not say which thread delivers
     * the calls.
     */
    interface PlayerListener {
        /**
         * Raw player event: an int code plus an optional Bundle of details whose keys depend on
         * that code.
         */
        void onPlayEvent(int event, Bundle params);

        /**
         * onPlayEnd
         */
        void onPlayEnd();

        void onPlayBegin();

        void onPlayPrepared();

        void onWarning(String message);

        /**
         * Network statistics arrive as a Bundle, so the available keys depend on the
         * implementation.
         */
        void onNetStatus(Bundle status);

        void onProgress(int progress);
    }

    /**
     * get render mode
     */
    int getRenderMode();

    /**
     * stop
     */
    void stop();

    /**
     *  enable cache
     */
    void enableCache();

    /**
     * clearFrame
     */
    void clearFrame();

    /**
     * isPlaying
     */
    boolean isPlaying();

    /**
     * start capture
     */
    void startCapture();

    /**
     * resume
     */
    void resume();

    /**
     * pause
     */
    void pause();

    /**
     * set scale mode
     */
    void setScaleMode(int scaleMode);

    /**
     * destroy
     */
    void destroy();

    /**
     * set play listener
     */
    void setPlayerListener(final PlayerListener listener);

    /**
     * prepare
     */
    void prepare(int type, String path);

    /**
     * setDataSource
     */
    void setDataSource(String path);

    /**
     * seek to
     */
    void seekTo(int position);

    /**
     * get current position
     */
    int getCurrentPosition();

    /**
     * reset
     */
    void reset();

    /**
     * get Duration
     */
    int getDuration();

    /**
     * set RenderMode
     */
    void setRenderMode(int renderMode);

    /**
     * set Volume
     */
    void setVolume(int volume);

    /**
     * set Mute
     */
    void setMute(boolean mute);
}
