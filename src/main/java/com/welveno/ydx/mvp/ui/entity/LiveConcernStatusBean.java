/*
 * Holds one concernStaus string, null until set, read and written only through its accessors.
 */
package com.welveno.ydx.mvp.ui.entity;

public class LiveConcernStatusBean {

    private String concernStaus;

    public String getConcernStaus() {
        return concernStaus;
    }

    public void setConcernStaus(String concernStaus) {
        this.concernStaus = concernStaus;
    }
}
