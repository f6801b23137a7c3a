package com.welveno.ydx.mvp.ui.entity;

/**
 * Refund progress detail; its rows have the same shape as the order detail rows.
 */
public class RefundProgressDetailBean {

    public static class OrderInfosBean extends OrderDetailEntity.OrderInfoBean {
    }
}
