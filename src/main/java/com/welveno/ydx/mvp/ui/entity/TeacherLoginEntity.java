/*
 * Read-only: one text token, with no setter or constructor.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * Data of a teacher login reply: the art-test token.
 */
public class TeacherLoginEntity {
    private String token;

    public String getToken() {
        return token;
    }
}
