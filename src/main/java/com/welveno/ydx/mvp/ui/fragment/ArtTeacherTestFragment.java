/*
 * Shows a teacher's test menu as a tab strip tied to a ViewPager, one tab and page per discipline,
 * plus a back button and two buttons that open web pages for creating a class and an exam paper.
 * initView inflates the layout; initData binds the views, asks the presenter for the menu and
 * wires all listeners. showArtTestMenu stores the disciplines, builds the tabs and page ids,
 * paints icons, titles and colours with the first tab highlighted, and installs the pager adapter.
 * Both selection listeners read the shared disciplines list to repaint every tab. Leaving through
 * the back button first copies the saved first_token value over token.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.ArtTestMenuContract;
import com.welveno.ydx.di.component.DaggerArtTeacherTestComponent;
import com.welveno.ydx.mvp.presenter.ArtTeacherTestPresenter;
import com.welveno.ydx.mvp.ui.adapter.ArHomePagerAdapter;
import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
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
 * 试题  教师
 */
public class ArtTeacherTestFragment extends BaseFragment<ArtTeacherTestPresenter> implements ArtTestMenuContract.ArtTestMenuView {
    private CommonTabLayout tabLayout;
    private ViewPager viewPager;
    private ImageView backButton;
    private ImageView createClassButton;
    private ImageView createTestButton;

    /**
     * Starts empty rather than null, so the listeners' size checks skip the repaint if a selection
     * happens before the menu arrives.
     */
    private List<ArtTestMenuEntity.DisciplinesBean> disciplines = new ArrayList<>();
    /**
     * Kept from initView so bindViews can find the child views in initData.
     */
    private View rootView;

    private void initListeners() {
        // Restores the token before finishing the host activity; getActivity() must be non-null,
        // so the fragment has to be attached when the click arrives.
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                transferToken();
                getActivity().finish();
            }
        });

        // Tapping a tab moves the pager; the pager listener below does the reverse, keeping tab
        // and page in step either way.
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                viewPager.setCurrentItem(index);
                if (disciplines.size() != 0) {
                    // Every tab's icon and title are reloaded and only the chosen one is coloured:
                    // with three disciplines and index 2, tab 2 takes its own colour and tabs 0
                    // and 1 go grey.
                    for (int i = 0; i < disciplines.size(); i++) {
                        Glide.with(getActivity()).load(disciplines.get(i).getIconUrl()).into(tabLayout.getIconView(i));
                        tabLayout.getTitleView(i).setText(disciplines.get(i).getTitle());
                        if (i == index) {
                            // The discipline colour must be a string Color.parseColor accepts,
                            // such as #RRGGBB, or parseColor throws IllegalArgumentException.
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
                // Moves the tab strip to match a swiped page, then repaints the tabs as
                // onTabSelect does.
                tabLayout.setCurrentTab(position);
                if (disciplines.size() != 0) {
                    for (int i = 0; i < disciplines.size(); i++) {
                        Glide.with(getActivity()).load(disciplines.get(i).getIconUrl()).into(tabLayout.getIconView(i));
                        tabLayout.getTitleView(i).setText(disciplines.get(i).getTitle());
                        if (i == position) {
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

        // ThrottledClickListener delivers clicks through onSafeClick; both buttons pass the same
        // two numeric arguments to WebViewLauncher.openWebView and differ only in the PageRoutes
        // URL.
        createClassButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.creatClassUrl());
            }
        });
        createTestButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.creatExamPaperPageUrl());
            }
        });

    }

    /**
     * 绑定视图
     * 仅需调用1次
     */
    private void bindViews() {
        // All five views are found here, before initListeners attaches a handler to each of them.
        backButton = (ImageView) rootView.findViewById(R.id.img_back);
        tabLayout = (CommonTabLayout) rootView.findViewById(R.id.m_layout);
        viewPager = (ViewPager) rootView.findViewById(R.id.m_pager);
        createClassButton = (ImageView) rootView.findViewById(R.id.iv_create_class);
        createTestButton = (ImageView) rootView.findViewById(R.id.iv_create_test);
    }

    @Override
    public void showArtTestMenu(ArtTestMenuEntity list) {
        if (list != null) {
            // Replaces the list both listeners read; getDisciplines must not return null since
            // size() is called on it next.
            disciplines = list.getDisciplines();
            final List<String> titles = new ArrayList<>();
            final ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
            // Discipline ids in tab order, so adapter page i lines up with tab i.
            final List<Integer> pageId = new ArrayList<>();
            if (disciplines.size() != 0) {
                for (int i = 0; i < disciplines.size(); i++) {
                    titles.add(disciplines.get(i).getTitle());
                    pageId.add(disciplines.get(i).getId());
                    final int index = i;
                    // Each entry reads its title through the captured index and reports icon
                    // resource 0; the real icons are loaded from URLs after setTabData.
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

            // Creates the tab views, so getIconView and getTitleView in the loop below can only be
            // used after this call.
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
            // Same adapter as the student fragment but with the flag set to false; pages live in
            // the child fragment manager.
            ArHomePagerAdapter mAdapter = new ArHomePagerAdapter(getChildFragmentManager(), pageId, false);
            viewPager.setAdapter(mAdapter);
        }
    }

    /**
     * Does nothing, though initData still calls it.
     */
    private void initEmpty() {
    }


    /**
     * Creates the fragment with no arguments bundle; its content comes from the presenter request.
     */
    public static ArtTeacherTestFragment newInstance() {
        return new ArtTeacherTestFragment();
    }

    /**
     * 请求数据
     */
    private void requestData() {
        // Skips the request when injection has not supplied a presenter, leaving the tabs empty.
        if (mPresenter != null) {
            mPresenter.loadTestMenu();
        }
    }

    /**
     * 用 first_token 覆盖当前 token
     */
    private void transferToken() {
        // Copies whatever is stored under first_token into token unchanged; called only from the
        // back button handler.
        String token = PrefsHelper.getInstance().getString("first_token");
        PrefsHelper.getInstance().putString("token", token);
    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Passes this fragment in as the contract view; inject then fills mPresenter for
        // requestData.
        DaggerArtTeacherTestComponent
                .builder()
                .appComponent(appComponent)
                .contractView(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_art_teacher_test_to, container, false);
        return rootView;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // bindViews must run first, because initListeners and showArtTestMenu dereference the view
        // fields it assigns.
        bindViews();
        requestData();
        initEmpty();
        initListeners();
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
