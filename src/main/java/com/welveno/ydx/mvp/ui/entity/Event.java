/*
 * Event has no members and cannot be created; it only serves as the common supertype. The category
 * title is set by the constructor and can be replaced later through setTitle.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * EventBus events of the add-goods page; ChooseCategoryEvent carries the chosen category title,
 * which the bound layout reads and writes.
 */
public abstract class Event {

    public static class ChooseCategoryEvent extends Event {

        private String title;

        public ChooseCategoryEvent(String title) {
            this.title = title;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
