/*
 * Supplies one MallTabCourseFragment per tab id to a ViewPager, with titles from a parallel list.
 * The fragments are all built in the constructor, so the tab set stays fixed for this adapter.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.MallTabCourseFragment;

import java.util.ArrayList;
import java.util.List;

public class MallTabCoursePagerAdapter extends FragmentStatePagerAdapter {
    private List<MallTabCourseFragment> fragments=new ArrayList<>();
    private List<String> titles;
    private List<Integer> tabIds;

    /**
     * titles and tabIds must match by index and length, because the count comes from titles while
     * the pages come from tabIds.
     */
    public MallTabCoursePagerAdapter(FragmentManager fm, List<String> titles,List<Integer> tabIds) {
        super(fm);
        this.titles=titles;
        this.tabIds=tabIds;
        for (Integer id : tabIds) {
            fragments.add(MallTabCourseFragment.newInstance(id));
        }
    }

    @Override
    public int getCount() {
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
        // POSITION_NONE makes every page count as removed on notifyDataSetChanged, so the pager
        // asks getItem for each page again.
        return POSITION_NONE;
    }

}
