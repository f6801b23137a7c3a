/*
 * Wraps a list of score archive records. Each ArchivesBean carries a student name, school, grade,
 * class, term, a score level with its image and colour strings, a time string and an int id. The
 * outer object only holds the list reference: getArchives returns the same list that setArchives
 * received, with no copy, and returns null before it is set.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

public class ArtAnswerEntity {

    /**
     * Entries keep whatever order the stored list has; nothing here sorts, filters or removes
     * duplicates.
     */
    private List<ArchivesBean> archives;

    public List<ArchivesBean> getArchives() {
        return archives;
    }

    public void setArchives(List<ArchivesBean> archives) {
        this.archives = archives;
    }

    /**
     * Static nested type, so records can be built on their own and placed into any list before it
     * is handed to setArchives.
     */
    public static class ArchivesBean {
        private int studentScoreId;
        private String scoreLevel;
        private String schoolTitle;
        private String title;
        private String gradeTitle;
        private String stuName;
        private String scoreLevelImg;
        private String classTitle;
        /**
         * Kept as a plain string with no colour parsing, so an unusable value passes through
         * unchanged until whichever caller reads it.
         */
        private String scoreLevelColor;
        /**
         * cpTime is text, not a date type, so ordering by it compares characters unless a caller
         * parses it first.
         */
        private String cpTime;
        private String term;

        public String getClassTitle() {
            return classTitle;
        }

        public String getCpTime() {
            return cpTime;
        }

        public String getGradeTitle() {
            return gradeTitle;
        }

        public String getSchoolTitle() {
            return schoolTitle;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getScoreLevelColor() {
            return scoreLevelColor;
        }

        public String getScoreLevelImg() {
            return scoreLevelImg;
        }

        public String getStuName() {
            return stuName;
        }

        public int getStudentScoreId() {
            return studentScoreId;
        }

        public String getTerm() {
            return term;
        }

        public String getTitle() {
            return title;
        }

        public void setClassTitle(String classTitle) {
            this.classTitle = classTitle;
        }

        public void setCpTime(String cpTime) {
            this.cpTime = cpTime;
        }

        public void setGradeTitle(String gradeTitle) {
            this.gradeTitle = gradeTitle;
        }

        public void setSchoolTitle(String schoolTitle) {
            this.schoolTitle = schoolTitle;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public void setScoreLevelColor(String scoreLevelColor) {
            this.scoreLevelColor = scoreLevelColor;
        }

        public void setScoreLevelImg(String scoreLevelImg) {
            this.scoreLevelImg = scoreLevelImg;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public void setStudentScoreId(int studentScoreId) {
            this.studentScoreId = studentScoreId;
        }

        public void setTerm(String term) {
            this.term = term;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
