/*
 * There are no getters, so other code cannot read these fields one by one; they travel as part of
 * the whole object.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of an order status query after payment; the callers pass it on (to the H5 page) without reading fields.
 */
public class PayForInfoBean {
    private String orderNo;
    private String title;
    private String totalPrice;
    /** 0 unpaid, 1 paid */
    private int payStatus;
}
