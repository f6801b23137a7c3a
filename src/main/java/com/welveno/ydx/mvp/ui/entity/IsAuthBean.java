/*
 * Holds a single authStatus string, which is null until setAuthStatus is called.
 */
package com.welveno.ydx.mvp.ui.entity;

public class IsAuthBean {

    private String authStatus;

    public String getAuthStatus() {
        return authStatus;
    }

    public void setAuthStatus(String authStatus) {
        this.authStatus = authStatus;
    }
}
