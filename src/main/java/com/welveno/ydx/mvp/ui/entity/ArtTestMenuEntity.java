/*
 * Read-only list of disciplines, each with an id, a title, an icon URL and color text.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Disciplines shown as tabs; color is a string for Color.parseColor, such as "#FF3366".
 */
public class ArtTestMenuEntity {

    private List<DisciplinesBean> disciplines;

    public List<DisciplinesBean> getDisciplines() {
        return disciplines;
    }

    public static class DisciplinesBean {

        private int id;
        private String title;
        /**
         * Color.parseColor needs the leading '#': "#FF3366" works, while "FF3366" makes it throw
         * IllegalArgumentException.
         */
        private String color;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getColor() {
            return color;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
