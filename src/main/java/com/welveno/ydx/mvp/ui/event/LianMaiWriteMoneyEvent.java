/*
 * Immutable: the constructor fixes the price string, and turning it into a number is left to the
 * receiver.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * The co-host (lian mai) price the anchor entered, as text.
 */
public class LianMaiWriteMoneyEvent {

    private String price;

    public LianMaiWriteMoneyEvent(String price) {
        this.price = price;
    }

    public String getPrice() {
        return price;
    }
}
