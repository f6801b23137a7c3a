package com.welveno.ydx.mvp.ui.entity;

/**
 * Manager page info of the YiCheng shop, with its menus (MenuBean).
 */
public class YiChengMgrBean {

    public static class MenuBean {
    }
}
