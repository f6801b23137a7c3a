/*
 * No fields; an instance carries meaning only through its type.
 */
package com.welveno.ydx.mvp.ui.event;

public class HideCourseEditIconEvent {

    public HideCourseEditIconEvent() {
    }
}
