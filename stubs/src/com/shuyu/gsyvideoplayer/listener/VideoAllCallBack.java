// Stand-in for com.shuyu.gsyvideoplayer.listener.VideoAllCallBack (GSYVideoPlayer, not on Maven Central).
package com.shuyu.gsyvideoplayer.listener;

public interface VideoAllCallBack {

    /** The video is ready and playing; objects are the title and the player. */
    void onPrepared(String url, Object... objects);

    /** The player left full screen; objects are the title and the player. */
    void onQuitFullscreen(String url, Object... objects);
}
