/*
 * Supplies PlayAnimItemView instances to code written against AnimItemViewFactory, creating one
 * view per call and passing the entry and refresh calls on to that view's enter and update.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.content.Context;

public class PlayViewFactory implements AnimItemViewFactory<PlayAnimItemView, PlayAnimInfo> {

    @Override
    public PlayAnimItemView genAnimView(Context context) {
        return new PlayAnimItemView(context);
    }

    @Override
    public void showEnter(PlayAnimItemView view, PlayAnimInfo info) {
        view.enter(info);
    }

    @Override
    public void update(PlayAnimItemView view, PlayAnimInfo info) {
        view.update(info);
    }
}
