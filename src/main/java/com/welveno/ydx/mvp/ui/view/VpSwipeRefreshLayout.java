/*
 * Pull-to-refresh container that adds no behaviour to SwipeRefreshLayout; it has only the
 * constructor that takes an AttributeSet, as layout inflation uses.
 */
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull-to-refresh layout of the pages that hold a ViewPager.
 */
public class VpSwipeRefreshLayout extends SwipeRefreshLayout {

    public VpSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
