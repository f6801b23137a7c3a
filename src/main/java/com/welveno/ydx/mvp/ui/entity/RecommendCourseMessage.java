/*
 * An immutable value built in code from its four fields rather than parsed. There are no setters,
 * so a changed course needs a new instance.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * A course pushed to the audience (custom group message type 5): its id, picture, name and start
 * time.
 */
public class RecommendCourseMessage {

    private int id;
    private String picture;
    private String courseName;
    /**
     * Kept as the text received; nothing here parses or checks its format.
     */
    private String startTime;

    public RecommendCourseMessage(int id, String picture, String courseName, String startTime) {
        this.id = id;
        this.picture = picture;
        this.courseName = courseName;
        this.startTime = startTime;
    }

    public int getId() {
        return id;
    }

    public String getPicture() {
        return picture;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getStartTime() {
        return startTime;
    }
}
