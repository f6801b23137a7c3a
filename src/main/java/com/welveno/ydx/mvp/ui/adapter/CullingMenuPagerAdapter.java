/*
 * Provides one fragment per tab of the featured menu pager. It creates a fragment for each id in
 * the constructor and serves them by position, with labels taken from titles.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.CullingMenuIndexToFragment;

import java.util.ArrayList;
import java.util.List;

public class CullingMenuPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Integer> ids;
    private List<CullingMenuIndexToFragment> fragments = new ArrayList<>();


    /**
     * titles and ids must line up one to one, since the tab count comes from titles but the pages
     * come from the list built from ids.
     */
    public CullingMenuPagerAdapter(FragmentManager fm, List<String> titles, List<Integer> ids) {
        super(fm);
        this.titles = titles;
        this.ids=ids;
        for (Integer id : ids) {
            fragments.add( CullingMenuIndexToFragment.newInstance(id));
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
        // Returning POSITION_NONE forces the pager to rebuild all pages whenever
        // notifyDataSetChanged is called.
        return POSITION_NONE;
    }

}
