/*
 * A read-only wrapper around one list of words; it stays null when nothing fills it.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Hot search words rolled in the search box.
 */
public class SearchHotKeyEntity {

    private List<String> rollKeys;

    public List<String> getRollKeys() {
        return rollKeys;
    }
}
