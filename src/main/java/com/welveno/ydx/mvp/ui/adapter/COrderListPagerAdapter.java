/*
 * Serves one order-list fragment per tab. The constructor builds a fragment for each id up front,
 * and the pager then takes the tab count and labels from titles and the pages from that list.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.COrderListFragment;

import java.util.ArrayList;
import java.util.List;

public class COrderListPagerAdapter extends FragmentStatePagerAdapter {

    private List<String> titles;
    private List<Integer> ids;
    private List<COrderListFragment> fragments = new ArrayList<>();


    /**
     * titles and ids must be index-aligned and of equal length, because getCount counts titles
     * while getItem indexes the fragments built from ids.
     */
    public COrderListPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Integer> ids) {
        super(fm);
        this.titles = titles;
        this.ids=ids;
        for (Integer id : ids) {
            fragments.add( COrderListFragment.newInstance(id));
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

    /**
     * Returning POSITION_NONE makes the pager drop and re-add every page whenever
     * notifyDataSetChanged is called.
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

}
