/*
 * Declares the contract for a camera live-stream publisher. Callers set the URL, recording path
 * and video, audio and camera options through setters, drive streaming and preview with start,
 * stop and pause calls, and receive lifecycle, error, network and recording callbacks on one
 * registered PushListener. The interface fixes no call order, so any required sequence comes from
 * the implementing class.
 */
package com.welveno.ydx.push;

import android.os.Bundle;

import com.tencent.rtmp.TXLivePusher;

import java.io.File;

public interface PushController {
    /**
     * Callbacks that an implementation reports through. onNetStatus and onPushEvent pass an
     * Android Bundle, and this interface declares no keys for it.
     */
    interface PushListener {
        void onPushStarted();
        void onPushStopped();
        void onPushError(int code);
        void onNetStatus(Bundle netInfo);
        void onRecordStarted();
        /**
         * Delivers the finished recording as a File object, not as a path string.
         */
        void onRecordFinished(File file);
        void onPushEvent(int event, Bundle param);
        void onAudioStateChanged(boolean isOpen);
        void onPushResumed();
        void onRetry();
    }

    void setPushListener(PushController.PushListener listener);
    void setPushUrl(String url);
    void setRecordPath(String path);
    /**
     * Both values are plain ints, and this interface sets no units or valid ranges for them.
     */
    void setVideoResolution(int resolution, int pixels);
    void setLogEnabled(boolean enable);
    void setVolumeEnabled(boolean enable);
    void startPush();
    void stopPush();
    boolean isPushing();
    void takeSnapshot();
    void startPreview();
    void stopPreview();
    void destroy();
    void stopRecord();
    void resumeRecording();
    void switchCamera();
    void setTorch(boolean enable);
    void setMirror(boolean enable);
    void setAutoFocus(boolean enable);
    void setEnableAns(boolean enable);
    void setHardwareAcceleration(boolean enable);
    void setBitrateAdaptive(boolean adaptive, int kbps);
    /**
     * Exposes the underlying TXLivePusher, so callers can reach pusher features that these methods
     * do not wrap.
     */
    public TXLivePusher getLivePusher();
    void setPaused(boolean paused);
    void setFrontCamera(boolean front);
    void setVideoMirror(boolean mirror);
    void setMuteVideo(boolean muteVideo);
    void setMuteAudio(boolean muteAudio);
    void setWatermarkEnabled(boolean enable, int padding);
    public void pause();
    public void stopRecording() ;
    void setRearCamera(boolean rear);
    void setFlashLight(boolean enable);
    void setBeautyEnabled(boolean enable);
    void setBgmEnabled(boolean enable);
    void setTouchFocus(boolean enable);
    void setMicEnabled(boolean enable);
    void setSpeakerEnabled(boolean enable);
    /**
     * Overloads the one-argument setHardwareAcceleration with an int mode, whose values this
     * interface does not define.
     */
    void setHardwareAcceleration(boolean enable, int mode);
    void setAudioQuality(int quality, int sampleRate);
    void setAdjustBitrate(boolean adaptive);
    void setEchoCancellation(boolean enable);
    void setNoiseSuppression(boolean enable);

}
