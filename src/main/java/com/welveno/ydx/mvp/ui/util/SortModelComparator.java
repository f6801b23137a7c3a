/*
 * Orders SortModel items by sort letters: "@" first, "#" last, and all others in String order.
 */
package com.welveno.ydx.mvp.ui.util;

import com.welveno.ydx.mvp.ui.entity.SortModel;

import java.util.Comparator;

public class SortModelComparator implements Comparator<SortModel> {
    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals(o2.getSortLetters())) {
            return 0;
        }
        // For example, "@" against "#" gives -1 here, and "#" against "A" gives 1 below.
        if (o1.getSortLetters().equals("@") || o2.getSortLetters().equals("#")) {
            return -1;
        } else if (o1.getSortLetters().equals("#") || o2.getSortLetters().equals("@")) {
            return 1;
        } else {
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
