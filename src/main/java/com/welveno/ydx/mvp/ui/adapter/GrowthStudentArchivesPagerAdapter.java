/*
 * Supplies a ViewPager with one GrowthStudentArchivesChildFragment per id, titled from a parallel
 * list. All fragments are created in the constructor, and getItem returns them by index.
 */
package com.welveno.ydx.mvp.ui.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welveno.ydx.mvp.ui.fragment.GrowthStudentArchivesChildFragment;

import java.util.ArrayList;
import java.util.List;

/**
 *成长 学生档案适配器
 */
public class GrowthStudentArchivesPagerAdapter extends FragmentStatePagerAdapter {

    private List<GrowthStudentArchivesChildFragment > fragments =new ArrayList<>();
    private List<String> titles;
    private  List<Integer> fragmentIds;
    public GrowthStudentArchivesPagerAdapter(@NonNull FragmentManager fm, List<String> titles, List<Integer> fragmentIds) {
        super(fm);
        this.titles = titles;
        this.fragmentIds = fragmentIds;
        for (Integer fragmentId : fragmentIds) {
            fragments.add(GrowthStudentArchivesChildFragment.newInstance(fragmentId));

        }


    }



    @Override
    public int getCount() {
        // The count follows titles, so titles and fragmentIds must be the same length, or getItem
        // throws for the extra positions.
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
        // POSITION_NONE on every page makes notifyDataSetChanged rebuild all pages rather than
        // reuse them.
        return POSITION_NONE;

    }
}
