/*
 * Adapts View.OnClickListener to a shared ClickHandler, passing along the fixed index given at
 * construction so one handler can tell several clicked views apart.
 */
package com.welveno.ydx.click;

import android.view.View;

public final class ClickDelegate implements View.OnClickListener {
    final ClickHandler handler;
    final int index;
    public ClickDelegate(ClickHandler handler, int index) {
        this.handler = handler;
        this.index = index;
    }
    @Override
    public void onClick(View view) {
        handler.onItemClick(index, view);
    }
    public interface ClickHandler {
        void onItemClick(int index, View view);
    }
}
