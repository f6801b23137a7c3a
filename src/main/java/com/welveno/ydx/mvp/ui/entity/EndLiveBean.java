/*
 * Plain holder for six values: duration, photo and routing as strings, likeClicks and viewNumbers
 * as ints, and an isAnchor flag, read and written only through getters and setters.
 */
package com.welveno.ydx.mvp.ui.entity;

public class EndLiveBean {


    private String duration;

    private boolean isAnchor;

    private int likeClicks;

    private String photo;

    private String routing;

    private int viewNumbers;

    public String getDuration() {
        return duration;
    }

    public int getLikeClicks() {
        return likeClicks;
    }

    public String getPhoto() {
        return photo;
    }

    public String getRouting() {
        return routing;
    }

    public int getViewNumbers() {
        return viewNumbers;
    }

    /**
     * The boolean accessor pair is isIsAnchor and setIsAnchor, and the flag stays false until it
     * is set.
     */
    public boolean isIsAnchor() {
        return isAnchor;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setIsAnchor(boolean isAnchor) {
        this.isAnchor = isAnchor;
    }

    public void setLikeClicks(int likeClicks) {
        this.likeClicks = likeClicks;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public void setRouting(String routing) {
        this.routing = routing;
    }

    public void setViewNumbers(int viewNumbers) {
        this.viewNumbers = viewNumbers;
    }
}
