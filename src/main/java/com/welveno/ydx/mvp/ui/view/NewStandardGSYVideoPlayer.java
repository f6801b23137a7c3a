/*
 * A StandardGSYVideoPlayer with only the attribute constructor, so it is created from XML layouts.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * 限免专区的视频播放器
 */
public class NewStandardGSYVideoPlayer extends StandardGSYVideoPlayer {

    public NewStandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
