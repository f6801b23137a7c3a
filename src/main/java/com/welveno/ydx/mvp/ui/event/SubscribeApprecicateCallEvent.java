/*
 * Carries one boolean, isAddSubscribe, set at construction; only its class tells a receiver which
 * of the look-alike subscribe events this is.
 */
package com.welveno.ydx.mvp.ui.event;

public class SubscribeApprecicateCallEvent {


    public SubscribeApprecicateCallEvent(boolean isAddSubscribe) {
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
