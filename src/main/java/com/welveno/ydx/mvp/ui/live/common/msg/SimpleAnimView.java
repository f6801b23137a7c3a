/*
 * Shows play-animation rows in a RecyclerView by handing each PlayAnimInfo to an AnimHelper that
 * owns the rows.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The gift banner strip of a live room: a list wired to AnimHelper with the PlayViewFactory rows.
 */
public class SimpleAnimView extends RecyclerView {

    private final AnimHelper<PlayAnimItemView, PlayAnimInfo> helper = new AnimHelper<>();

    public SimpleAnimView(Context context) {
        // Both constructors end in the two-argument one, so every instance, whether built in code
        // or from XML, gets the factory and is attached before send is called.
        this(context, null);
    }

    public SimpleAnimView(Context context, AttributeSet attrs) {
        super(context, attrs);
        helper.setFactory(new PlayViewFactory());
        helper.attachRv(this);
    }

    public void send(PlayAnimInfo info) {
        helper.send(info);
    }
}
