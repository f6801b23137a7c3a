/*
 * send() is the only way in: it finds the row for the info's queue and merges into it, replaces
 * it, or inserts a new row at the top. It then schedules that row's removal on a main-thread
 * handler, keyed by the info object. The factory must be set before the first row is created.
 */
package com.welveno.ydx.mvp.ui.live.common.msg;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per queue; a send with the same queue and merge id folds into the row, and each row
 * goes away when its time is up.
 */
public class AnimAdapter<T extends View, V extends AnimInfo<V>> extends RecyclerView.Adapter<AnimAdapter.Holder> {

    private final List<V> items = new ArrayList<>();
    /**
     * Bound to the main looper, so removals run on the UI thread. send() must also be called
     * there, because the items list is not synchronized.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AnimItemViewFactory<T, V> factory;

    public void setFactory(AnimItemViewFactory<T, V> factory) {
        this.factory = factory;
    }

    public void send(final V info) {
        for (int i = 0; i < items.size(); i++) {
            V shown = items.get(i);
            if (shown.queueId() == info.queueId()) {
                // Same queue and same merge id: the shown object absorbs the new one, and the
                // payload makes the bind update the row instead of replaying the enter animation.
                if (shown.mergeId() == info.mergeId()) {
                    shown.merge(info);
                    notifyItemChanged(i, shown);
                    // Resets the timer using the merged time. For example, a row shown for 3000 ms
                    // that merges at 2000 ms is now removed at 5000 ms.
                    expire(shown);
                    return;
                }
                // Same queue but a different merge id: the new info replaces the row, and with no
                // payload its enter animation runs again.
                items.set(i, info);
                notifyItemChanged(i);
                expire(info);
                return;
            }
        }
        items.add(0, info);
        notifyItemInserted(0);
        expire(info);
    }

    private void expire(final V info) {
        // The token is the info object itself, so this cancels only that row's pending removal.
        handler.removeCallbacksAndMessages(info);
        handler.postAtTime(new Runnable() {
            @Override
            public void run() {
                int index = items.indexOf(info);
                if (index >= 0) {
                    items.remove(index);
                    notifyItemRemoved(index);
                }
            }
        }, info, android.os.SystemClock.uptimeMillis() + info.animTimeInMill());
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(factory.genAnimView(parent.getContext()));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            factory.update((T) holder.itemView, items.get(position));
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        factory.showEnter((T) holder.itemView, items.get(position));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(View itemView) {
            super(itemView);
        }
    }
}
