// Stands in for BottomNavigationViewEx (ittianyu), here under the app's package: the called members on material's BottomNavigationView.
package com.welveno.ydx.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Off: the selected label keeps the unselected size (no scale animation). */
    public void enableAnimation(boolean enable) {
        ViewGroup menuView = (ViewGroup) getMenuView();
        for (int i = 0; i < menuView.getChildCount(); i++) {
            TextView small = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_small_label_view);
            TextView large = menuView.getChildAt(i).findViewById(com.google.android.material.R.id.navigation_bar_item_large_label_view);
            if (!enable && small != null && large != null) {
                large.setTextSize(TypedValue.COMPLEX_UNIT_PX, small.getTextSize());
            }
        }
    }

    /** Off: every item always shows its label. */
    public void enableShiftingMode(boolean enable) {
        setLabelVisibilityMode(enable ? LABEL_VISIBILITY_AUTO : LABEL_VISIBILITY_LABELED);
    }

    public void enableItemShiftingMode(boolean enable) {
        setItemHorizontalTranslationEnabled(enable);
    }

    /** Selects the item at index, as a tap does (the selection listener runs). */
    public void setCurrentItem(int index) {
        setSelectedItemId(getMenu().getItem(index).getItemId());
    }
}
