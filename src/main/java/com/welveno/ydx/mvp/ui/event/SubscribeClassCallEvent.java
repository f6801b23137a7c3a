/*
 * Carries one boolean, isAddSubscribe, fixed at construction; its setter is named setAddSubscribe,
 * without the "is".
 */
package com.welveno.ydx.mvp.ui.event;

public class SubscribeClassCallEvent {


    public SubscribeClassCallEvent(boolean isAddSubscribe) {
        this.isAddSubscribe = isAddSubscribe;
    }

    private boolean isAddSubscribe;

    public boolean isAddSubscribe() {
        return isAddSubscribe;
    }

    public void setAddSubscribe(boolean addSubscribe) {
        isAddSubscribe = addSubscribe;
    }
}
