/*
 * Empty class whose instances differ only by type.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * 隐藏红点
 */
public class HidePointEvent {

    public HidePointEvent(){
    }

}
