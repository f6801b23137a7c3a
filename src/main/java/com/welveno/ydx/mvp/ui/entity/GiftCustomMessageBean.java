/*
 * Declares an empty class; its instances carry no fields or state.
 */
package com.welveno.ydx.mvp.ui.entity;

public class GiftCustomMessageBean {
}
