/*
 * Both fields have setters, so the message can be built in code as well as parsed; until set, id
 * is 0 and admin is false.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Admin role change of one member (custom group message type 16): the member id and whether the
 * member is now an admin.
 */
public class AudioAdminMessage {

    private int id;
    private boolean admin;

    public int getId() {
        return id;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setId(int id) {
        this.id = id;
    }
}
