/*
 * Pairs an order id string with an int position, both required by the constructor; neither is
 * checked, so a negative position or a null id passes through.
 */
package com.welveno.ydx.mvp.ui.event;

public class BRefundAgreeEvent {

    private String orderId;
    private int position;

    public BRefundAgreeEvent(String orderId,int position) {
        this.orderId = orderId;
        this.position = position;
    }

    public String getOrderId() {
        return orderId;
    }

    public int getPosition() {
        return position;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
