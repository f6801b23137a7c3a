/*
 * Adds nothing to SubscribeTabBean; the constructor only passes the title on.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * 课程菜单的文字 tab (同 SubscribeTabBean)
 */
public class CourseTabBean extends SubscribeTabBean {

    public CourseTabBean(String title) {
        super(title);
    }
}
