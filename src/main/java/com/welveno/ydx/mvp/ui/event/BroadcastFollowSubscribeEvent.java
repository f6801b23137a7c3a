/*
 * An immutable carrier of one int, the live id, fixed at construction.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * A tap on a live card or its more button in the follow list: asks the list's fragment to load
 * that live's subscribe details. Kept apart from AboutFollowSubscribeEvent, which carries the
 * confirmed toggle, because the same fragments handle both.
 */
public class BroadcastFollowSubscribeEvent {

    /**
     * An int that nothing here checks, so 0 or an unknown id passes through.
     */
    private int id;

    public BroadcastFollowSubscribeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
