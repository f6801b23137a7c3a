/*
 * Supplies one MainDynamicIndexFragment per tab key to a ViewPager, with page titles from a
 * parallel list. All fragments are created in the constructor, so the set of tabs is fixed for the
 * adapter's lifetime.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.MainDynamicIndexFragment;

import java.util.ArrayList;
import java.util.List;

public class MainDynamicPagerAdapter extends FragmentStatePagerAdapter {

    private List<MainDynamicIndexFragment> fragments=new ArrayList<>();
    private List<String> titles;
    private List<String> tabKeys;

    /**
     * titles and tabKeys pair up by index; getCount uses titles, so a titles list longer than
     * tabKeys makes getItem throw IndexOutOfBoundsException.
     */
    public MainDynamicPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<String> tabKeys) {
        super(fm);
        this.titles = titles;
        this.tabKeys=tabKeys;
        for (String key : tabKeys) {
            fragments.add(MainDynamicIndexFragment.newInstance(key));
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
        // Returning POSITION_NONE makes the pager treat every page as removed on
        // notifyDataSetChanged and request it again through getItem.
        return POSITION_NONE;
    }
}
