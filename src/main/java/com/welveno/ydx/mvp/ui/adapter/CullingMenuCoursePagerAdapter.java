/*
 * Provides one child fragment per tab of a module's course pager. Every fragment is built up front
 * in the constructor, each from the shared menuId plus that tab's id.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToChildrenFragment;

import java.util.ArrayList;
import java.util.List;

public class CullingMenuCoursePagerAdapter extends FragmentStatePagerAdapter {
    private List<String> titles;
    private List<Integer> ids;
    private int menuId;

    private List<CullingMenuIndexToChildrenFragment> fragments = new ArrayList<>();


    /**
     * titles and ids need equal length, because getCount returns titles.size() while getItem
     * indexes the fragments created from ids.
     */
    public CullingMenuCoursePagerAdapter(FragmentManager fm, int menuId, List<String> titles, List<Integer> ids) {
        super(fm);
        this.titles = titles;
        this.ids=ids;
        this.menuId=menuId;
        for (Integer id : ids) {
            fragments.add( CullingMenuIndexToChildrenFragment.newInstance(menuId,id));
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // POSITION_NONE tells the pager that every page is gone on notifyDataSetChanged, so all
        // pages are re-added.
        return POSITION_NONE;
    }


}
