/*
 * Read-only page holder: each course has an id, title, picture URL, grade text and current price
 * text.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * One page of courses of a menu; grade is text that must parse as a float (star rating).
 */
public class CullingMenuCourseEntity {

    private List<CoursesBean> courses;

    public List<CoursesBean> getCourses() {
        return courses;
    }

    public static class CoursesBean {

        private int id;
        private String title;
        private String pictureUrl;
        /**
         * This is text, so parse it before use: Float.parseFloat("4.5") gives 4.5 stars, while
         * "good" throws NumberFormatException.
         */
        private String grade;
        private String currentPrice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public String getGrade() {
            return grade;
        }

        public String getCurrentPrice() {
            return currentPrice;
        }
    }
}
