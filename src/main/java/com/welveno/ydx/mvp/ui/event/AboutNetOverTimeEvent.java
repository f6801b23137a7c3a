/*
 * Field-free class; an instance carries nothing beyond its type.
 */
package com.welveno.ydx.mvp.ui.event;

public class AboutNetOverTimeEvent {
    public AboutNetOverTimeEvent() {
    }
}
