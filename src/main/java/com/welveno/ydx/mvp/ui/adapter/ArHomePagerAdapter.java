/*
 * Backs a pager with one ArtHomeTestChildFragment per page id, all built up front in list order
 * with the same review flag, so getCount and getItem only read that prebuilt list.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.ArtHomeTestChildFragment;

import java.util.ArrayList;
import java.util.List;

public class ArHomePagerAdapter extends FragmentStatePagerAdapter {

    private List<ArtHomeTestChildFragment> fragments = new ArrayList<>();
    private List<Integer> pageIds;

    public ArHomePagerAdapter(FragmentManager fm, List<Integer> pageIds, boolean isReview) {
        super(fm);
        this.pageIds = pageIds;

        // An empty pageIds gives zero pages, and duplicate ids produce separate fragments at
        // separate positions.
        for (Integer pageId : pageIds) {
            ArtHomeTestChildFragment fragment = ArtHomeTestChildFragment.newInstance(pageId, isReview);
            fragments.add(fragment);
        }
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
