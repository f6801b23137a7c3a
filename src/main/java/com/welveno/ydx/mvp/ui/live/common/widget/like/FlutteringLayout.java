/*
 * Adds a heart ImageView at the bottom centre on each addHeart call, then animates it up and to
 * one side while it fades, and removes it when the animation ends.
 */
package com.welveno.ydx.mvp.ui.live.common.widget.like;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.welveno.ydx.R;

import java.util.Random;

/**
 * 点赞飘心：每次 addHeart 从底部中间升起一颗心，向上飘散后移除
 */
public class FlutteringLayout extends RelativeLayout {
    private static final long DURATION = 2500;
    private final Random random = new Random();

    public FlutteringLayout(Context context) {
        this(context, null);
    }

    public FlutteringLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addHeart() {
        final ImageView heart = new ImageView(getContext());
        heart.setImageResource(R.drawable.ic_praise_red);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(ALIGN_PARENT_BOTTOM);
        params.addRule(CENTER_HORIZONTAL);
        addView(heart, params);
        // Offsets are read when the heart is added: a 400-wide, 800-high layout moves it 800 up
        // and up to 200 left or right; before layout both sizes are 0 and the heart only fades.
        heart.animate()
                .translationY(-getHeight())
                .translationX((random.nextFloat() - 0.5f) * getWidth())
                .alpha(0f)
                .setDuration(DURATION)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Removing the view at the end stops finished hearts from piling up as
                        // children.
                        removeView(heart);
                    }
                })
                .start();
    }
}
