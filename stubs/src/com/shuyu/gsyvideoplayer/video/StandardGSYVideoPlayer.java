// Stand-in for com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer (GSYVideoPlayer, not on Maven Central).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * The standard controls over the player: title and back button at the top, a start button in the
 * middle, the full-screen button at the bottom and, in full screen, a lock button.
 */
public class StandardGSYVideoPlayer extends GSYBaseVideoPlayer {

    private final TextView titleTextView;
    private final ImageView backButton;
    private final ImageView startButton;
    private final ImageView fullscreenButton;
    private final ImageView lockScreen;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The controls are built in code with platform icons, while GSYVideoPlayer inflates them
        // from its own layout and drawable resources.
        titleTextView = new TextView(context);
        backButton = new ImageView(context);
        startButton = new ImageView(context);
        fullscreenButton = new ImageView(context);
        lockScreen = new ImageView(context);
        backButton.setImageResource(android.R.drawable.ic_menu_revert);
        startButton.setImageResource(android.R.drawable.ic_media_play);
        fullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        lockScreen.setImageResource(android.R.drawable.ic_lock_lock);
        addView(backButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        addView(startButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        addView(fullscreenButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.END));
        addView(lockScreen, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL | Gravity.START));
        lockScreen.setVisibility(View.GONE);
        startButton.setOnClickListener(v -> {
            if (currentState == CURRENT_STATE_PLAYING) {
                onVideoPause();
            } else if (currentState == CURRENT_STATE_PAUSE) {
                onVideoResume(false);
            } else {
                startPlayLogic();
            }
        });
        backButton.setOnClickListener(v -> clearFullscreen());
        lockScreen.setOnClickListener(this::toggleLock);
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean set = super.setUp(url, cacheWithPlay, title);
        titleTextView.setText(this.title);
        return set;
    }

    @Override
    protected void onFullscreenChanged() {
        lockScreen.setVisibility(fullscreen && needLockFull ? View.VISIBLE : View.GONE);
    }

    public TextView getTitleTextView() {
        return titleTextView;
    }

    public ImageView getBackButton() {
        return backButton;
    }

    public ImageView getFullscreenButton() {
        return fullscreenButton;
    }

    public View getStartButton() {
        return startButton;
    }
}
