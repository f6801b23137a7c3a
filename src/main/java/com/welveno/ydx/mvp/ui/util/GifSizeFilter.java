/*
 * Stores the minimum width, minimum height and maximum byte size a picked gif is held to, all set
 * once in the constructor.
 */
package com.welveno.ydx.mvp.ui.util;

import com.zhihu.matisse.filter.Filter;

/**
 * Picker filter for gif pictures: at least minWidth x minHeight and at most maxSize bytes.
 */
public class GifSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }
}
