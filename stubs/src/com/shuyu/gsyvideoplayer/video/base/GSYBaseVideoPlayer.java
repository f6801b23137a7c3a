// Stand-in for com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer (GSYVideoPlayer, not on Maven Central).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

/**
 * A video player view without a decoder (plain stand-in of the renderer): it keeps the play
 * state (normal, playing, paused), the full-screen and lock state, shows the cover until
 * playback starts, and reports through the registered callbacks as the real player does.
 */
public class GSYBaseVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 5;

    protected final FrameLayout thumbContainer;
    protected String url;
    protected String title = "";
    protected int currentState = CURRENT_STATE_NORMAL;
    protected boolean fullscreen;
    protected boolean locked;
    protected boolean needLockFull;
    protected VideoAllCallBack videoAllCallBack;
    protected LockClickListener lockClickListener;

    public GSYBaseVideoPlayer(Context context) {
        this(context, null);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbContainer = new FrameLayout(context);
        addView(thumbContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setThumbImageView(View view) {
        thumbContainer.removeAllViews();
        thumbContainer.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        this.url = url;
        this.title = title == null ? "" : title;
        currentState = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(View.VISIBLE);
        return true;
    }

    public void setVideoAllCallBack(VideoAllCallBack videoAllCallBack) {
        this.videoAllCallBack = videoAllCallBack;
    }

    public void setLockClickListener(LockClickListener lockClickListener) {
        this.lockClickListener = lockClickListener;
    }

    public void setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
    }

    /** Starts playback of the url set up; the prepared callback comes from the main thread. */
    public void startPlayLogic() {
        if (url == null) {
            return;
        }
        thumbContainer.setVisibility(View.GONE);
        // No media is loaded or decoded: the state turns to playing on the next main-thread turn,
        // while in GSYVideoPlayer onPrepared waits for the decoder to finish preparing.
        post(() -> {
            currentState = CURRENT_STATE_PLAYING;
            if (videoAllCallBack != null) {
                videoAllCallBack.onPrepared(url, title, this);
            }
        });
    }

    public int getCurrentState() {
        return currentState;
    }

    public GSYBaseVideoPlayer getCurrentPlayer() {
        // Always this player, unlike GSYVideoPlayer, where it gives the full-screen copy while
        // full screen is shown.
        return this;
    }

    public void onVideoPause() {
        if (currentState == CURRENT_STATE_PLAYING) {
            currentState = CURRENT_STATE_PAUSE;
        }
    }

    public void onVideoResume(boolean seek) {
        if (currentState == CURRENT_STATE_PAUSE) {
            currentState = CURRENT_STATE_PLAYING;
        }
    }

    public void release() {
        currentState = CURRENT_STATE_NORMAL;
        thumbContainer.setVisibility(View.VISIBLE);
    }

    public boolean isIfCurrentIsFullscreen() {
        return fullscreen;
    }

    /** Shows the player full screen (hiding the status bar when asked). */
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // Only the flag and the window flag change here; GSYVideoPlayer instead builds a new
        // player in the window's decor view and returns that one.
        fullscreen = true;
        if (statusBar && context instanceof Activity) {
            ((Activity) context).getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onFullscreenChanged();
        return this;
    }

    /** Leaves full screen and reports it. */
    protected void clearFullscreen() {
        if (!fullscreen) {
            return;
        }
        fullscreen = false;
        locked = false;
        if (getContext() instanceof Activity) {
            ((Activity) getContext()).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        onFullscreenChanged();
        if (videoAllCallBack != null) {
            videoAllCallBack.onQuitFullscreen(url, title, this);
        }
    }

    protected void onFullscreenChanged() {
    }

    /** Follows a rotation: landscape enters full screen, portrait leaves it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
            boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            if (!fullscreen) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else if (fullscreen) {
            clearFullscreen();
        }
    }

    /** The lock button in full screen: toggles the lock and reports it. */
    protected void toggleLock(View lockView) {
        locked = !locked;
        if (lockClickListener != null) {
            lockClickListener.onClick(lockView, locked);
        }
    }
}
