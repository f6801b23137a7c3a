/*
 * Read-only: one text field with no setter, which stays null unless it is filled when the object
 * is built.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * The signed-in teacher's info; name is shown as the school name.
 */
public class TeacherInfoEntity {

    private String name;

    public String getName() {
        return name;
    }
}
