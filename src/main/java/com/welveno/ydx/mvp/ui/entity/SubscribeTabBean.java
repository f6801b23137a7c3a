/*
 * Adapts a plain title to the FlycoTabLayout tab interface; the constructor fixes the title.
 */
package com.welveno.ydx.mvp.ui.entity;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab: the title, and no icons (0 for both).
 */
public class SubscribeTabBean implements CustomTabEntity {

    private String title;

    public SubscribeTabBean(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        // Zero is never a valid Android resource id, so no icon resource is referenced.
        return 0;
    }

    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
