/*
 * Read-only: both fields have only getters, and firstLogin is false unless it is set.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of a student account login reply: the art-test token and whether the password must be changed first.
 */
public class StudentLoginEntity {
    private String token;
    private boolean firstLogin;

    public String getToken() {
        return token;
    }

    public boolean isFirstLogin() {
        return firstLogin;
    }
}
