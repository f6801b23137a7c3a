/*
 * Read-only reply holder with no setters: desc and each grade's id, title, icon URL and status
 * keep whatever the parsed reply carried.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * Grades of one discipline with a description text; each grade's status is read by ArtGradeAdapter.
 */
public class ArtTestGradeEntity {

    private String desc;
    private List<GradesBean> grades;

    public String getDesc() {
        return desc;
    }

    public List<GradesBean> getGrades() {
        return grades;
    }

    public static class GradesBean {

        private int id;
        private int status;
        private String title;
        private String iconUrl;

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
