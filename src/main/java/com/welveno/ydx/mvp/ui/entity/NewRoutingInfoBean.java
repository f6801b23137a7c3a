/*
 * Every field has a setter, so the object can be filled in code. For example, type 1 with a url
 * opens that page, and type 2 with id 35 opens live 35.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Flattened routing of one banner: type 1 opens url in a web page, otherwise id is the live id.
 */
public class NewRoutingInfoBean {

    private int type;
    private String url;
    private int id;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
