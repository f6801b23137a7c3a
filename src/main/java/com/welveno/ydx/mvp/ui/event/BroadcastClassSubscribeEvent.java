/*
 * An immutable carrier of one int, the live id, fixed at construction.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * A tap on a live card or its more button in the class list: asks the list's fragment to load
 * that live's subscribe details. Kept apart from AboutClassSubscribeEvent, which carries the
 * confirmed toggle, because the same fragments handle both.
 */
public class BroadcastClassSubscribeEvent {

    /**
     * An int that nothing here checks, so 0 or an unknown id passes through.
     */
    private int id;

    public BroadcastClassSubscribeEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
