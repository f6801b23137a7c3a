/*
 * price has no setter; it holds the parsed answer's text unchanged.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Answer to a co-host (lian mai) request: the price, as text, shown in the pay dialog.
 */
public class ClickLianMaiCallbackBean {

    private String price;

    public String getPrice() {
        return price;
    }
}
