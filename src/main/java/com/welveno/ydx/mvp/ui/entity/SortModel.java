/*
 * A mutable pair of name and index letter, both set through setters.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * A city name with its index letter ("A" to "Z", or "#" for anything else) for the letter-sorted
 * city list.
 */
public class SortModel {

    private String name;
    /**
     * Stored as a String, not a char, so letters and the "#" group compare as text.
     */
    private String sortLetters;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSortLetters() {
        return sortLetters;
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }
}
