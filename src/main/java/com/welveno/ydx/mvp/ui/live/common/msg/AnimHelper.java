/*
 * Connects an animation adapter to a RecyclerView and passes queued animation data and the view
 * factory through to it. attachRv installs the adapter with a vertical, reversed linear layout.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 动画帮助类
 */

public class AnimHelper<T extends View, V extends AnimInfo<V>> {
    private AnimAdapter<T,V> adapter = new AnimAdapter<>();

    public void attachRv(RecyclerView rv){
        rv.setAdapter(adapter);
        // The reversed layout (true) stacks items from the bottom of the list upward.
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext(), LinearLayoutManager.VERTICAL, true));
    }



    public void send(V animInfo){
        adapter.send(animInfo);
    }

    public void setFactory(AnimItemViewFactory<T, V> factory) {
        adapter.setFactory(factory);
    }
}
