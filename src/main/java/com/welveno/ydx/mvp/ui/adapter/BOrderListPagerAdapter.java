/*
 * Feeds a pager with one BOrderListFragmentFragment per page id, all created up front, and labels
 * each page from a parallel title list.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.BOrderListFragmentFragment;

import java.util.ArrayList;
import java.util.List;

public class BOrderListPagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Integer> pageIds;
    private List<BOrderListFragmentFragment> fragments = new ArrayList<>();

    public BOrderListPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Integer> pageIds) {
        super(fm);
        this.titles = titles;
        this.pageIds = pageIds;

        for (Integer pageId : pageIds) {
            fragments.add(BOrderListFragmentFragment.newInstance(pageId));
        }
    }

    @Override
    public int getCount() {
        // The count comes from titles while getItem reads fragments built from pageIds, so both
        // lists must have the same length; a longer titles list makes getItem throw
        // IndexOutOfBoundsException.
        return titles.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Treat every page as changed so it is rebuilt on notifyDataSetChanged
        return POSITION_NONE;
    }
}
