/*
 * Feeds a ViewPager one GaoErFuHomeIndexFragment per key, with tab titles taken from a separate
 * list. The constructor builds every fragment up front, so getItem only indexes into that list.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.GaoErFuHomeIndexFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment界面 切换Adapter
 */
public class GaoErFuHomePagerAdapter extends FragmentStatePagerAdapter {

    private List<GaoErFuHomeIndexFragment> fragments=new ArrayList<>();
    private List<String> titles;
    private List<String> fragmentKeys ;

    public GaoErFuHomePagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<String> fragmentKeys) {
        super(fm);
        this.titles = titles;
        this.fragmentKeys=fragmentKeys;

        for (String fragmentKey : fragmentKeys) {
            fragments.add(GaoErFuHomeIndexFragment.newInstance(fragmentKey));

        }
    }


    @Override
    public int getCount() {
        // The page count comes from titles, not from the fragment list, so titles and fragmentKeys
        // must have the same length; a longer titles list makes getItem throw
        // IndexOutOfBoundsException.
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
        // Returning POSITION_NONE makes the pager treat every page as gone whenever
        // notifyDataSetChanged runs, so all pages are rebuilt rather than kept.
        return POSITION_NONE;

    }
}
