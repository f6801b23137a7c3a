/*
 * An immutable pair of search text and list type, both fixed by the constructor.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * An order search entered in the search dialog: the code or text, and the order list type (such
 * as "bSale").
 */
public class SearchCodeEvent {

    private String code;
    /**
     * A receiver can compare this with its own list type and act only on searches meant for it.
     */
    private String type;

    public SearchCodeEvent(String code, String type) {
        this.code = code;
        this.type = type;
    }

    public String getCode() {
        return code;
    }

    public String getType() {
        return type;
    }
}
