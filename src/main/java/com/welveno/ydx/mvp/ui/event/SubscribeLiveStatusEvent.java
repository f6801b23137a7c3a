/*
 * Carries one boolean, idEdit, set at construction; it has the same shape as SubscribeStatusEvent
 * but is a distinct type.
 */
package com.welveno.ydx.mvp.ui.event;

public class SubscribeLiveStatusEvent {


    public SubscribeLiveStatusEvent(boolean idEdit) {
        this.idEdit = idEdit;
    }

    private boolean idEdit;

    public boolean isIdEdit() {
        return idEdit;
    }

    public void setIdEdit(boolean idEdit) {
        this.idEdit = idEdit;
    }
}
