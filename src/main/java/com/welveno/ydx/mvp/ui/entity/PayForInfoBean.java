package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of an order status query after payment; the callers pass it on without reading fields.
 */
public class PayForInfoBean {
}
