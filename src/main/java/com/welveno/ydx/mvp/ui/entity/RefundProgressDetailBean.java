/*
 * A read-only reply: its three fields have getters only and no setters.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Refund progress detail; its rows have the same shape as the order detail rows.
 */
public class RefundProgressDetailBean {

    private String title;
    private String content;
    private List<OrderInfosBean> orderInfos;

    /** The refund state, e.g. 退款待处理. */
    public String getTitle() {
        return title;
    }

    /** What the state means for the customer (for a refusal, the merchant's cause). */
    public String getContent() {
        return content;
    }

    public List<OrderInfosBean> getOrderInfos() {
        return orderInfos;
    }

    /**
     * Adds no members, so any code written for OrderDetailEntity.OrderInfoBean also accepts these
     * rows.
     */
    public static class OrderInfosBean extends OrderDetailEntity.OrderInfoBean {
    }
}
