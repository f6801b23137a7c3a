/*
 * Shows a student's test menu as a tab strip tied to a ViewPager, with one tab and one page per
 * discipline. The base fragment calls initView to inflate the layout, then initData, which binds
 * the views, asks the presenter for the menu and wires the tab and pager listeners. showTestMenu
 * stores the disciplines, builds the tabs and the page id list, paints each tab's icon, title and
 * colour with the first one highlighted, then installs the pager adapter. Both listeners read the
 * shared disciplines field to repaint every tab when the selection changes.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.TestMenuContract;
import com.welveno.ydx.di.component.DaggerArtStudentTestComponent;
import com.welveno.ydx.mvp.presenter.ArtStudentTestPresenter;
import com.welveno.ydx.mvp.ui.adapter.ArHomePagerAdapter;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * 试题 学生
 */
public class ArtStudentTestFragment extends BaseFragment<ArtStudentTestPresenter> implements TestMenuContract.TestMenuView {
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;

    /**
     * Starts empty rather than null, so the listeners' size checks skip the repaint harmlessly if
     * a tab or page is selected before any menu has arrived.
     */
    private List<ArtTestMenuEntity.DisciplinesBean> disciplines = new ArrayList<>();
    /**
     * Kept from initView so bindViews can look up child views later, in initData.
     */
    private View rootView;

    private void initTabListeners() {
        // Tapping a tab moves the pager; the pager listener below does the reverse, so a tap or a
        // swipe keeps tab and page in step.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                viewPager.setCurrentItem(index);
                if (disciplines.size() != 0) {
                    // Each selection reloads every tab's icon and title and colours only the
                    // chosen tab: with three disciplines and index 1, tab 1 takes its discipline's
                    // colour and tabs 0 and 2 go grey.
                    for (int i = 0; i < disciplines.size(); i++) {
                        Glide.with(getActivity()).load(disciplines.get(i).getIconUrl()).into(tabLayout.getIconView(i));
                        tabLayout.getTitleView(i).setText(disciplines.get(i).getTitle());
                        if (index == i) {
                            // The discipline's colour must be a string Color.parseColor accepts,
                            // such as a #RRGGBB value, or parseColor throws
                            // IllegalArgumentException.
                            tabLayout.getTitleView(i).setTextColor(Color.parseColor(disciplines.get(i).getColor()));
                        } else {
                            tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.color_FFCCCCCC));
                        }
                    }
                }
            }

            @Override
            public void onTabReselect(int position) {
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Moves the tab strip to match a swiped page, then repaints the tabs the same way
                // onTabSelect does.
                tabLayout.setCurrentTab(position);
                if (disciplines.size() != 0) {
                    for (int i = 0; i < disciplines.size(); i++) {
                        Glide.with(getActivity()).load(disciplines.get(i).getIconUrl()).into(tabLayout.getIconView(i));
                        tabLayout.getTitleView(i).setText(disciplines.get(i).getTitle());
                        if (position == i) {
                            tabLayout.getTitleView(i).setTextColor(Color.parseColor(disciplines.get(i).getColor()));
                        } else {
                            tabLayout.getTitleView(i).setTextColor(getResources().getColor(R.color.color_FFCCCCCC));
                        }
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        viewPager.setCurrentItem(0);
    }

    /**
     * 绑定视图
     * 仅需调用1次
     */
    private void bindViews() {
        tabLayout = (CommonTabLayout) rootView.findViewById(R.id.m_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.m_pager);
    }

    @Override
    public void showTestMenu(ArtTestMenuEntity list) {
        if (list != null) {
            // Replaces the list the listeners read, so later selections repaint against this menu;
            // getDisciplines must not return null because size() is called on it next.
            disciplines = list.getDisciplines();
            final List<String> titles = new ArrayList<>();
            final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            // Discipline ids in tab order; the adapter gets this list so that page i lines up with
            // tab i.
            final List<Integer> pageId = new ArrayList<>();
            if (disciplines.size() != 0) {
                for (int i = 0; i < disciplines.size(); i++) {
                    titles.add(disciplines.get(i).getTitle());
                    pageId.add(disciplines.get(i).getId());
                    final int index = i;
                    // Each entry reads its title from titles through the captured index and
                    // reports icon resource 0, so the strip has no resource icons; icons are
                    // loaded from URLs after setTabData instead.
                    CustomTabEntity tabEntity = new CustomTabEntity() {

                        @Override
                        public String getTabTitle() {
                            return titles.get(index);
                        }

                        @Override
                        public int getTabSelectedIcon() {
                            return 0;
                        }

                        @Override
                        public int getTabUnselectedIcon() {
                            return 0;
                        }

                    };
                    tabEntities.add(tabEntity);
                }
            }

            // Creates the tab views; the loop below looks them up by position with getIconView and
            // getTitleView, so it has to run after this call.
            tabLayout.setTabData(tabEntities);
            if (disciplines.size() != 0) {
                for (int i = 0; i < disciplines.size(); i++) {
                    Glide.with(getActivity()).load(disciplines.get(i).getIconUrl()).into(tabLayout.getIconView(i));
                    tabLayout.getTitleView(i).setText(disciplines.get(i).getTitle());
                    // The initial paint highlights discipline 0, matching the pager's first page.
                    if (i == 0) {
                        tabLayout.getTitleView(i).setTextColor(Color.parseColor(disciplines.get(i).getColor()));
                    } else {
                        tabLayout.getTitleView(i).setTextColor(this.getResources().getColor(R.color.color_FFCCCCCC));
                    }
                }
            }
            // The adapter uses the child fragment manager because its pages live inside this
            // fragment; the teacher fragment makes the same call with false.
            ArHomePagerAdapter mAdapter = new ArHomePagerAdapter(getChildFragmentManager(), pageId, true);
            viewPager.setAdapter(mAdapter);
        }
    }

    /**
     * Does nothing, though initData still calls it.
     */
    private void initEmpty() {
    }


    /**
     * Creates the fragment with no arguments bundle; all content comes from the presenter request.
     */
    public static ArtStudentTestFragment newInstance() {
        return new ArtStudentTestFragment();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Skips the request when injection has not supplied a presenter, leaving the tab strip
        // empty.
        if (mPresenter != null) {
            mPresenter.loadTestMenu();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment to the module as the view; inject then fills mPresenter, which
        // requestData uses.
        DaggerArtStudentTestComponent
                .builder()
                .appComponent(appComponent)
                .artStudentTestModule(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_art_student_test, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindViews runs first because showTestMenu and initTabListeners both dereference the view
        // fields it assigns.
        bindViews();
        requestData();
        initEmpty();
        initTabListeners();
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message throws NullPointerException here instead of reaching the snackbar.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Same null check for the intent before the activity is started.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }


    @Override
    public void showLoading() {

    }
}
