/*
 * Has no state; creating one signals only by its type.
 */
package com.welveno.ydx.mvp.ui.event;

public class AddressEmptyEvent {
    public AddressEmptyEvent() {
    }
}
