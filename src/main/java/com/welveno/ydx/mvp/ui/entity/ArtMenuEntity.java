/*
 * name has no setter; it holds whatever the parsed entry carried.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One art test menu entry; only its name is shown.
 */
public class ArtMenuEntity {

    private String name;

    public String getName() {
        return name;
    }
}
