/*
 * Turns raw touch events, passed in by a host through handleTouch, into horizontal swipes that
 * move a RelativeLayout set with setContentView. A move counts as a slide once horizontal travel
 * passes the touch slop and exceeds vertical travel. On release, a rightward slide of a fifth of
 * the screen width, or an X velocity above 1000, animates the view off to the right. A leftward
 * slide of a fifth brings a shifted view back with a reverse-order layout animation. While that
 * settle animation runs, every event is swallowed.
 */
package com.welveno.ydx.chat.input;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.LayoutAnimationController;
import android.widget.RelativeLayout;

import com.welveno.ydx.R;

/**
 * 向右滑动隐藏的控件辅助类
 */
public class SlideCloseHelper {

    /**
     * Tag for the velocity log line in handleTouch.
     */
    private static final String TAG = "c";

    private Context context;
    private float touchSlop;
    /**
     * Raw screen coordinates of ACTION_DOWN, reset to 0 on release or cancel.
     */
    private float downX,downY,screenWidth;
    private boolean isSliding = false;
    private RelativeLayout contentView;
    /**
     * Animates integer translationX values; its update listener writes to contentView, so
     * contentView must be set before it starts.
     */
    ValueAnimator settleAnimator;
    //LayoutAnimation
    Animation slideInAnimation;
    LayoutAnimationController layoutAnimation;

    public SlideCloseHelper(Context context){
        this.context = context;
        // Used as the end translation that places the view fully off-screen to the right.
        screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();

        settleAnimator = new ValueAnimator();
        settleAnimator.setInterpolator(new AnticipateOvershootInterpolator());
        settleAnimator.setDuration(200L);
        settleAnimator
                .addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    public void onAnimationUpdate(ValueAnimator paramValueAnimator) {
                        int left = (Integer)paramValueAnimator.getAnimatedValue();
                        contentView.setTranslationX(left);
                    }
                });

        slideInAnimation = AnimationUtils.loadAnimation(this.context, R.anim.anim_slice_in_right);
        slideInAnimation.setDuration(150L);
        slideInAnimation.setInterpolator(new AccelerateDecelerateInterpolator());

        layoutAnimation =  new LayoutAnimationController(slideInAnimation);
        // Children animate in reverse order, last child first.
        layoutAnimation.setOrder(LayoutAnimationController.ORDER_REVERSE);
    }

    public boolean isSliding(){
        return isSliding;
    }

    public boolean handleTouch(MotionEvent ev){
        // Returning true while settling ignores the event, so a new gesture cannot begin
        // mid-animation.
        if(settleAnimator.isRunning())
            return true;
        int distance;
        VelocityTracker tracker = VelocityTracker.obtain();
        switch(ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                tracker.addMovement(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                float dy = ev.getRawY() - downY;
                // Example with touchSlop 24: dx 30 and dy 10 starts a slide, while dx 30 and dy 40
                // does not.
                if(!isSliding && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)){
                    isSliding = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                distance = (int)(ev.getRawX() - downX);
                tracker.addMovement(ev);
                // Unit 100 gives velocity in pixels per 100 ms, which is the scale the 1000
                // threshold is compared on.
                tracker.computeCurrentVelocity(100);
                float mVelocityX = tracker.getXVelocity(-1);
                Log.d(TAG,"mVelocityX is " + mVelocityX);
                if(isSliding){
                    // With a screen width of 1080, the threshold is 216 px, so a 250 px rightward
                    // slide closes the view at any speed.
                    if(distance >= context.getResources().getDisplayMetrics().widthPixels / 5 || mVelocityX > 1000) {
                        // Only a fully shown view (translation 0) is animated off, from 0 to
                        // screenWidth.
                        if (contentView != null && contentView.getTranslationX() == 0.0F) {
                            settleAnimator.setIntValues(new int[]{0, (int)screenWidth});
                            settleAnimator.start();
                        }
                    }else if(distance < 0 - context.getResources().getDisplayMetrics().widthPixels / 5){
                        if ((this.contentView != null) && (this.contentView.getTranslationX() > 0.0F)) {
                            // The layout animation is cleared, the view jumps off-screen, then the
                            // layout animation is restarted while translation returns to 0, so the
                            // children slide in.
                            this.contentView.setLayoutAnimation(null);
                            contentView.setTranslationX((int) screenWidth);
                            this.contentView.setLayoutAnimation(layoutAnimation);
                            this.contentView.startLayoutAnimation();
                            contentView.setTranslationX(0.0F);
                        }
                    }
                    // Reset per gesture, so the next gesture must pass the slop test again.
                    isSliding = false;
                }
                downX = 0.0F;
                downY = 0.0F;
                tracker.clear();
                // Returns the tracker to the pool; it is not touched after this.
                tracker.recycle();
                break;
        }
        // Every event is reported as consumed.
        return true;
    }

    public void setContentView(RelativeLayout contentView){
        this.contentView = contentView;
    }



}
