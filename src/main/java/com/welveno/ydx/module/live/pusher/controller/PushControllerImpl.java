/*
 * Wraps one TXLivePusher behind the PushController interface. The pusher's SDK events come back
 * through this object and are forwarded to a single listener, while camera, push and pause calls
 * go straight to the pusher. Call setPushUrl and setPushListener before startPush, and call
 * destroy last, because destroy detaches both listeners. Recording state is a flag that stopRecord
 * turns into an onRecordFinished callback, and most quality and device settings are collected in
 * one Bundle.
 */
package com.welveno.ydx.module.live.pusher.controller;

import android.content.Context;
import android.os.Bundle;

import com.welveno.ydx.push.PushController;
import com.tencent.rtmp.ITXLivePushListener;
import com.tencent.rtmp.TXLivePusher;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.io.File;

/**
 * PushController on LiteAV's TXLivePusher: the camera previews into the given view and is pushed to
 * the push URL; start failures (e.g. -5, the licence check) reach the listener's onPushError.
 */
public class PushControllerImpl implements PushController, ITXLivePushListener {
    /**
     * An event with this code first triggers onPushStarted and is then forwarded like any other
     * event.
     */
    private static final int PUSH_EVT_PUSH_BEGIN = 1002;

    private final TXLivePusher pusher;
    private final TXCloudVideoView videoView;
    private final Bundle config = new Bundle();
    private PushController.PushListener listener;
    private String pushUrl;
    private String recordPath;
    /**
     * Starts as the front camera and flips on every switchCamera; setFrontCamera relies on it to
     * skip a switch that is not needed.
     */
    private boolean frontCamera = true;
    private boolean recording;

    /**
     * Registers itself as the pusher's listener at once, so SDK events arrive from construction
     * until destroy clears the listener.
     */
    public PushControllerImpl(Context context, TXCloudVideoView videoView) {
        this.pusher = new TXLivePusher(context);
        this.videoView = videoView;
        pusher.setPushListener(this);
    }

    @Override
    public void onPushEvent(int event, Bundle param) {
        // Events that arrive before a listener is set are dropped, not queued.
        if (listener == null) return;
        if (event == PUSH_EVT_PUSH_BEGIN) listener.onPushStarted();
        listener.onPushEvent(event, param);
    }

    @Override
    public void onNetStatus(Bundle status) {
        if (listener != null) listener.onNetStatus(status);
    }

    @Override
    public void setPushListener(PushController.PushListener listener) {
        this.listener = listener;
    }

    @Override
    public void setPushUrl(String url) {
        pushUrl = url;
    }

    @Override
    public void setRecordPath(String path) {
        recordPath = path;
    }

    /**
     * The preview starts before the push. A non-zero start code stops the preview again and
     * reports that code. Success is not reported here; it arrives later through the begin event.
     */
    @Override
    public void startPush() {
        startPreview();
        int code = pusher.startPusher(pushUrl);
        if (code != 0) {
            stopPreview();
            if (listener != null) listener.onPushError(code);
        }
    }

    @Override
    public void stopPush() {
        // Does nothing when not pushing, so repeated calls fire onPushStopped at most once per
        // push.
        if (!pusher.isPushing()) return;
        pusher.stopPusher();
        stopPreview();
        if (listener != null) listener.onPushStopped();
    }

    @Override
    public boolean isPushing() {
        return pusher.isPushing();
    }

    @Override
    public void startPreview() {
        pusher.startCameraPreview(videoView);
    }

    @Override
    public void stopPreview() {
        pusher.stopCameraPreview(true);
    }

    /**
     * The order matters. Recording and push stop while the listener is still set, so
     * onRecordFinished and onPushStopped are delivered. The extra stopPreview covers a preview
     * started without a push, which stopPush skips. Both listeners are then cleared so late SDK
     * events go nowhere, and the view is destroyed last.
     */
    @Override
    public void destroy() {
        stopRecord();
        stopPush();
        stopPreview();
        listener = null;
        pusher.setPushListener(null);
        if (videoView != null) videoView.onDestroy();
    }

    @Override
    public void resumeRecording() {
        recording = true;
    }

    @Override
    public void stopRecord() {
        // Fires only after resumeRecording, and a second call does nothing; a null recordPath
        // yields a null file.
        if (!recording) return;
        recording = false;
        if (listener != null) listener.onRecordFinished(recordPath == null ? null : new File(recordPath));
    }

    @Override
    public void stopRecording() {
        stopRecord();
    }

    @Override
    public void takeSnapshot() {
        config.putLong("snapshotAt", System.currentTimeMillis());
    }

    @Override
    public void pause() {
        setPaused(true);
    }

    /**
     * Only resuming reports back, through onPushResumed; pausing is silent.
     */
    @Override
    public void setPaused(boolean paused) {
        if (paused) {
            pusher.pausePusher();
        } else {
            pusher.resumePusher();
            if (listener != null) listener.onPushResumed();
        }
    }

    @Override
    public void switchCamera() {
        pusher.switchCamera();
        frontCamera = !frontCamera;
    }

    /**
     * For example, from the initial front camera, setRearCamera(true) calls setFrontCamera(false);
     * that differs from the flag, so one switch runs and the flag becomes false.
     */
    @Override
    public void setFrontCamera(boolean front) {
        if (front != frontCamera) switchCamera();
    }

    @Override
    public void setRearCamera(boolean rear) {
        setFrontCamera(!rear);
    }

    /**
     * The listener gets the inverted flag: muting reports false, and setMicEnabled(true) unmutes
     * and reports true.
     */
    @Override
    public void setMuteAudio(boolean muteAudio) {
        pusher.setMute(muteAudio);
        if (listener != null) listener.onAudioStateChanged(!muteAudio);
    }

    @Override
    public void setMicEnabled(boolean enable) {
        setMuteAudio(!enable);
    }

    /**
     * Calls made directly on this pusher skip this class's callbacks and flag tracking; for
     * example, switching the camera there leaves frontCamera stale.
     */
    @Override
    public TXLivePusher getLivePusher() {
        return pusher;
    }

    // The remaining settings are kept in the push configuration.
    @Override
    public void setVideoResolution(int resolution, int pixels) {
        config.putInt("resolution", resolution);
        config.putInt("pixels", pixels);
    }

    @Override
    public void setLogEnabled(boolean enable) {
        config.putBoolean("log", enable);
    }

    @Override
    public void setVolumeEnabled(boolean enable) {
        config.putBoolean("volume", enable);
    }

    /**
     * Shares the "volume" key with setVolumeEnabled, so the last call wins; the other alias pairs
     * below behave the same way.
     */
    @Override
    public void setSpeakerEnabled(boolean enable) {
        setVolumeEnabled(enable);
    }

    @Override
    public void setTorch(boolean enable) {
        config.putBoolean("torch", enable);
    }

    @Override
    public void setFlashLight(boolean enable) {
        setTorch(enable);
    }

    @Override
    public void setMirror(boolean enable) {
        config.putBoolean("mirror", enable);
    }

    @Override
    public void setVideoMirror(boolean mirror) {
        setMirror(mirror);
    }

    @Override
    public void setAutoFocus(boolean enable) {
        config.putBoolean("autoFocus", enable);
    }

    @Override
    public void setTouchFocus(boolean enable) {
        config.putBoolean("touchFocus", enable);
    }

    @Override
    public void setEnableAns(boolean enable) {
        config.putBoolean("ans", enable);
    }

    @Override
    public void setNoiseSuppression(boolean enable) {
        setEnableAns(enable);
    }

    @Override
    public void setEchoCancellation(boolean enable) {
        config.putBoolean("aec", enable);
    }

    @Override
    public void setHardwareAcceleration(boolean enable) {
        config.putBoolean("hwAcc", enable);
    }

    @Override
    public void setHardwareAcceleration(boolean enable, int mode) {
        setHardwareAcceleration(enable);
        config.putInt("hwAccMode", mode);
    }

    @Override
    public void setBitrateAdaptive(boolean adaptive, int kbps) {
        config.putBoolean("adjustBitrate", adaptive);
        config.putInt("bitrate", kbps);
    }

    /**
     * Shares "adjustBitrate" with setBitrateAdaptive but leaves any stored "bitrate" untouched.
     */
    @Override
    public void setAdjustBitrate(boolean adaptive) {
        config.putBoolean("adjustBitrate", adaptive);
    }

    @Override
    public void setAudioQuality(int quality, int sampleRate) {
        config.putInt("audioQuality", quality);
        config.putInt("sampleRate", sampleRate);
    }

    @Override
    public void setBeautyEnabled(boolean enable) {
        config.putBoolean("beauty", enable);
    }

    @Override
    public void setBgmEnabled(boolean enable) {
        config.putBoolean("bgm", enable);
    }

    @Override
    public void setMuteVideo(boolean muteVideo) {
        config.putBoolean("muteVideo", muteVideo);
    }

    @Override
    public void setWatermarkEnabled(boolean enable, int padding) {
        config.putBoolean("watermark", enable);
        config.putInt("watermarkPadding", padding);
    }
}
