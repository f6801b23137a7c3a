/*
 * Draws the 27 index letters evenly down the view, maps each touch to a letter row, and reports a
 * new letter to the listener while showing it in an optional overlay.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * 城市列表右侧的字母索引条: 触摸到的字母回调给监听, 并显示在浮层 TextView 上
 */
public class SideBar extends View {
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
            "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener listener;
    private TextView textView;
    /**
     * Index of the touched letter, or -1 when no finger is down; that letter is drawn in red.
     */
    private int choose = -1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slice: a view 540 pixels tall gives rows of 20 and a text size
        // of 16.
        float itemHeight = (float) getHeight() / LETTERS.length;
        paint.setTextSize(itemHeight * 0.8f);
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == choose ? Color.RED : Color.GRAY);
            float x = (getWidth() - paint.measureText(LETTERS[i])) / 2;
            // The baseline sits at the bottom of row i, and the letter is centred horizontally by
            // its measured width.
            canvas.drawText(LETTERS[i], x, itemHeight * (i + 1), paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // y 110 of 540 gives 110/540*27 = 5.5, cut to 5, the letter F; out-of-range results are
        // ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            // Lifting or cancelling clears the choice and hides the overlay.
            choose = -1;
            if (textView != null) {
                textView.setVisibility(View.INVISIBLE);
            }
        } else if (index != choose && index >= 0 && index < LETTERS.length) {
            // Only a change of row fires the listener, so sliding within one letter reports it
            // once.
            choose = index;
            if (listener != null) {
                listener.onTouchingLetterChanged(LETTERS[index]);
            }
            if (textView != null) {
                textView.setText(LETTERS[index]);
                textView.setVisibility(View.VISIBLE);
            }
        }
        invalidate();
        // Returning true takes every touch, so the view keeps receiving the whole gesture.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String letter);
    }
}
