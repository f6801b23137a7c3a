/*
 * An AppCompatEditText with only the attribute constructor, so it is created from XML layouts.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 城市搜索输入框
 */
public class CleanableEditView extends AppCompatEditText {

    public CleanableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
