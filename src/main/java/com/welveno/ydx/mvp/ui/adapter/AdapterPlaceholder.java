package com.welveno.ydx.mvp.ui.adapter;

/**
 * 适配器占位
 */
public class AdapterPlaceholder {
}
