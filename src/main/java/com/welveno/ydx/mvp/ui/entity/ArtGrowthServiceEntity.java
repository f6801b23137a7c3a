/*
 * The constructor sets both fields and there are no setters, so each grid row is fixed once made;
 * icon is an int resource id.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One row of the teacher service grid: a title and a drawable resource id for its icon.
 */
public class ArtGrowthServiceEntity {

    private String name;
    private int icon;

    public ArtGrowthServiceEntity(String name, int icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
