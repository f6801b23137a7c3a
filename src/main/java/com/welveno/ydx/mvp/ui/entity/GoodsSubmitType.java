package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of a goods status update reply; the callers read only success and msg of the wrapper.
 */
public class GoodsSubmitType {
}
