/*
 * Cycles a list of strings through the text view with a runnable that reposts itself, and reports
 * the string shown when the view is clicked.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页热搜词轮播: 每 3 秒换一个词, 点击回调当前的词
 */
public class MarqueeTextView extends AppCompatTextView {
    private static final long INTERVAL = 3000;
    private final List<String> texts = new ArrayList<>();
    /**
     * Position of the text now shown; reset to 0 with each new list.
     */
    private int index;
    private ExamineClickLisitenner itemClickListener;
    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            // With three words the index goes 0, 1, 2, 0; texts is never empty here, because an
            // empty list never posts this runnable.
            index = (index + 1) % texts.size();
            setText(texts.get(index));
            postDelayed(this, INTERVAL);
        }
    };

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> {
            if (itemClickListener != null && !texts.isEmpty()) {
                itemClickListener.onItemClick(texts.get(index));
            }
        });
    }

    public void setTextArraysAndClickListener(List<String> textArrays) {
        // Cancels any pending step first, so repeated calls never run two cycles at once.
        removeCallbacks(next);
        texts.clear();
        texts.addAll(textArrays);
        index = 0;
        if (texts.isEmpty()) {
            setText("");
            return;
        }
        setText(texts.get(0));
        postDelayed(next, INTERVAL);
    }

    public void setItemOnClickListener(ExamineClickLisitenner listener) {
        this.itemClickListener = listener;
    }

    public void releaseResources() {
        // The runnable reposts itself until it is removed, so call this when the view goes away.
        removeCallbacks(next);
    }

    public interface ExamineClickLisitenner {
        void onItemClick(String content);
    }
}
