/*
 * Builds a search screen whose presenter fetches a SearchDataBean and hands it back through
 * showSearchData, which fills a flow layout of hot tags, a four-column grid of types and a title
 * naming the selected level or levels. Typed text, or a hint when the box is blank, is turned into
 * a page route and opened in a web view, either by the Enter key or by the search button. The
 * title text doubles as shared state: a trailing "..." means several levels are selected and the
 * comma-joined selectedIds are used, otherwise the single selectedTypeId is used. Selections are
 * replaced either by server data or by a SearchTypeCallEvent delivered on the main thread.
 * initData reads the view fields bound in onViewCreated, so it depends on running after them.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.api.PageRoutes;
import com.welveno.ydx.contract.SearchContract;
import com.welveno.ydx.di.component.MainSearchComponent2;
import com.welveno.ydx.mvp.presenter.SearchPresenter;
import com.welveno.ydx.mvp.ui.adapter.SearchTypeListAdapter;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.event.SearchTypeCallEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.welveno.ydx.mvp.ui.util.ThrottledClickListener;
import com.welveno.ydx.mvp.ui.util.TypeFilterDrawer;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainSearchFragment extends BaseFragment<SearchPresenter> implements SearchContract.SearchView {


    private ImageView backButton;
    private SwipeRefreshLayout swipeRefreshLayout;
    private TextView titleTextView;
    private RecyclerView typeRecyclerView;
    private ImageView moreButton;
    private TagFlowLayout tagFlowLayout;
    private EditText searchEditText;
    private TextView searchButton;
    private ImageView clearButton;
    private RelativeLayout netErrorView;
    private RelativeLayout serviceErrorView;
    private TextView netTipView;
    /**
     * Bundle key that carries the hot value from newInstance to applyHotValueHint.
     */
    private static final String HOT_VALUE_KEY = "hotValue";
    private SearchTypeListAdapter typeAdapter;
    private String hotValue;
    private boolean viewCreated;
    private List<SearchDataBean.HostTypeListBean> hostTypeList;
    private List<SearchDataBean.LevelListBean> levelList;
    /**
     * Filled only when more than one level is selected; read only when the title ends with "...".
     */
    private List<Integer> selectedIds = new ArrayList<>();
    /**
     * Set only when exactly one level is selected; stays 0 until then.
     */
    private int selectedTypeId;
    protected boolean isLoaded;
    private LoadingDialog loadingDialog;
    private InputMethodManager inputMethodManager;
    /**
     * Stays null until showSearchData receives a non-empty level list.
     */
    private List<SearchDataBean.LevelListBean> selectedLevelList;

    /**
     * Stores the hot value in the fragment arguments, so applyHotValueHint can read it later in
     * the lifecycle.
     */
    public static MainSearchFragment newInstance(String hotValue) {
        MainSearchFragment fragment = new MainSearchFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HOT_VALUE_KEY, hotValue);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the dependency component from the app component and this view, then injects this
        // fragment.
        MainSearchComponent2.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        backButton = view.findViewById(R.id.iv_back);

        // The back arrow closes the whole hosting activity rather than popping the fragment.
        backButton.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onSafeClick(View v) {
                getActivity().finish();
            }
        });

        swipeRefreshLayout = view.findViewById(R.id.swipeLayout_search);
        titleTextView = view.findViewById(R.id.tv_title_search_type);
        typeRecyclerView = view.findViewById(R.id.rv_search_type);
        moreButton = view.findViewById(R.id.iv_title_search_more);
        tagFlowLayout = view.findViewById(R.id.flow_layout);
        searchEditText = view.findViewById(R.id.et_search_content);
        searchButton = view.findViewById(R.id.tv_content_search);
        clearButton = view.findViewById(R.id.iv_content_remove);
        netErrorView = view.findViewById(R.id.net_error_culling);
        serviceErrorView = view.findViewById(R.id.service_error_culling);
        netTipView = view.findViewById(R.id.tv_net_tip);

        // Marks that all the view fields below have been looked up.
        viewCreated = true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The order matters: the adapter and dialog must exist before the listeners that use them,
        // and the hint is set before the first search can read it.
        initViews();
        setupSearchInput();
        applyHotValueHint();
        loadSearchData();
        setupClickListeners();
    }

    private void initViews() {
        loadingDialog = new LoadingDialog(getActivity(), R.style.MyDialog);
        inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Types are laid out four per row.
        typeRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        typeAdapter = new SearchTypeListAdapter();
        typeRecyclerView.setAdapter(typeAdapter);
    }

    private void setupSearchInput() {
        MainSearchFragment.SearchTextWatcher textWatcher = new MainSearchFragment.SearchTextWatcher();
        searchEditText.addTextChangedListener(textWatcher);
        // The key listener repeats the search button's logic so that pressing Enter searches the
        // same way as a tap.
        searchEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter is acted on, so one press opens one page, not
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                        // The "..." suffix, added by showSearchData or messageEventBus when
                        // several levels are chosen, decides which id source is used.
                        if (titleTextView.getText().toString().contains("...")) {
                            String trim = selectedIds.toString();
                            // List.toString gives for example "[3, 7]"; cutting the first and last
                            // characters leaves "3, 7", and an empty list gives "".
                            String ids = trim.substring(1, trim.length() - 1);
                            String key= searchEditText.getText().toString().trim();
                            openSearchResult(1,0, PageRoutes.searchContentUrlWithText(ids,key));
                        } else {
                            String key =  searchEditText.getText().toString().trim();
                            openSearchResult(1,0, PageRoutes.searchContentUrl(selectedTypeId,key));
                        }
                    } else {
                        // With no typed text, the hint serves as the query, except when it is
                        // blank or equals the default hint literal; then a failure status is shown
                        // for 1000 ms instead.
                        if (TextUtils.isEmpty(searchEditText.getHint().toString().trim()) || "搜索所有课程".equals(searchEditText.getHint().toString().trim())) {
                            loadingDialog.show();
                            loadingDialog.showStatus("请输入搜索内容", "fail");
                            new Handler().postDelayed(new Runnable() {
                                public void run() {
                                    loadingDialog.dismiss();
                                }
                            }, 1000);
                        } else {
                            if (titleTextView.getText().toString().contains("...")) {
                                String trim = selectedIds.toString();
                                String ids = trim.substring(1, trim.length() - 1);
                                String hint = searchEditText.getHint().toString().trim();
                                openSearchResult(1,0, PageRoutes.searchContentUrlWithText(ids,hint));
                            } else {
                                String hint = searchEditText.getHint().toString().trim();
                                openSearchResult(1,0, PageRoutes.searchContentUrl(selectedTypeId,hint));
                            }
                        }
                    }
                }
                // Returning false lets the key event continue to the EditText's default handling.
                return false;
            }
        });
    }

    private void applyHotValueHint() {
        Bundle arguments = getArguments();
        // Without arguments or with an empty hot value, the layout's own hint is kept.
        if (arguments != null) {
            hotValue = arguments.getString(HOT_VALUE_KEY);
            if (!TextUtils.isEmpty(hotValue)) {
                // Focus is requested so the hot value is shown as the prompt in an active box.
                searchEditText.requestFocus();
                searchEditText.setHint(hotValue);
                searchEditText.setHintTextColor(getResources().getColor(R.color.color_FFA3A3A3));
            }
        }
    }

    private void loadSearchData() {
        if(null!=mPresenter && null!=mPresenter){
            mPresenter.loadSearchData();
        }
    }

    private void setupClickListeners() {
        // Pull-to-refresh, and taps on either error view, all reload the same way through
        // refresh().
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        moreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The drawer gets the level list from the last showSearchData call.
                new TypeFilterDrawer().show(getActivity(), levelList);
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same decision tree as the Enter key: trimmed text first, then the hint, with the
                // title's "..." choosing between the id list and the single id.
                if (!TextUtils.isEmpty(searchEditText.getText().toString().trim())) {
                    String key = searchEditText.getText().toString().trim();

                    if (titleTextView.getText().toString().contains("...")) {
                        String trim = selectedIds.toString();
                        String ids = trim.substring(1, trim.length() - 1);
                        openSearchResult(1,0, PageRoutes.searchContentUrlWithText(ids,key));
                    } else {
                        openSearchResult(1,0, PageRoutes.searchContentUrl(selectedTypeId,key));
                    }
                } else {
                    // A blank hint or the default hint literal means there is nothing to search
                    // for, so only a short failure message appears.
                    if (TextUtils.isEmpty(searchEditText.getHint().toString().trim()) || "搜索所有课程".equals(searchEditText.getHint().toString().trim())) {
                        loadingDialog.show();
                        loadingDialog.showStatus("请输入搜索内容", "fail");
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                loadingDialog.dismiss();
                            }
                        }, 1000);
                    } else {
                        if (titleTextView.getText().toString().contains("...")) {
                            String trim = selectedIds.toString();
                            String ids = trim.substring(1, trim.length() - 1);
                            String hint = searchEditText.getHint().toString().trim();
                            openSearchResult(1,0, PageRoutes.searchContentUrlWithText(ids,hint));
                        } else {
                            String hint = searchEditText.getHint().toString().trim();
                            openSearchResult(1,0, PageRoutes.searchContentUrl(selectedTypeId,hint));
                        }
                    }
                }
            }
        });

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires SearchTextWatcher, which then hides this button.
                searchEditText.setText("");
            }
        });

        serviceErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        netErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh();
            }
        });

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The position indexes the adapter's current data, which setNewInstance replaces
                // on each load.
                int typeId = typeAdapter.getData().get(position).getId();

                // A grid item opens its type's page directly, without any query text or level
                // selection.
                WebViewLauncher.openWebView(getActivity(), 1, 0, PageRoutes.typeMoreUrl(typeId));
            }
        });
    }

    /**
     * Reloads all search data; the refresh spinner is stopped in showSearchData or showMessage.
     */
    private void refresh() {
        loadSearchData();
    }

    @Override
    public void showSearchData(SearchDataBean datas) {
        // The spinner is stopped first, so it ends even when datas is null.
        stopRefreshing();

        if (datas != null) {
            // An empty or missing hot list leaves the previous tags and hostTypeList as they were.
            if (datas.getHostTypeList() != null && datas.getHostTypeList().size()!= 0) {
                hostTypeList = datas.getHostTypeList();
                // Each tag inflates item_search_hot and shows only the item's title.
                tagFlowLayout.setAdapter(new TagAdapter<SearchDataBean.HostTypeListBean>(datas.getHostTypeList()) {
                    @Override
                    public View getView(FlowLayout parent, int position, SearchDataBean.HostTypeListBean hostTypeListBean) {
                        View view = LayoutInflater.from(getActivity()).inflate(R.layout.item_search_hot, null);
                        ((TextView) view.findViewById(R.id.tv_search_hot_type_name)).setText(hostTypeListBean.getTitle());
                        return view;
                    }
                });

                tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {

                        // The position is looked up in hostTypeList, which holds the same list
                        // given to this adapter.
                        int typeId = hostTypeList.get(position).getId();

                        openSearchResult(1,0, PageRoutes.typeContentUrl(typeId));
                        // Returning true marks the tag click as handled.
                        return true;
                    }
                });
            }

            if (datas.getLevelList() != null &&  datas.getLevelList().size()!= 0) {
                // Collects the levels the server flags as selected, for example flags true, false,
                // true give two entries.
                selectedLevelList = new ArrayList<>();

                for (int i = 0; i < datas.getLevelList().size(); i++) {

                    if (datas.getLevelList().get(i).isIsSelected()) {

                        selectedLevelList.add(datas.getLevelList().get(i));
                    }
                }

                levelList = datas.getLevelList();
                // If no level is flagged, the title and both id fields keep their earlier values.
                if (selectedLevelList.size() != 0) {
                    // One selection sets selectedTypeId and a plain title; with levels 3 and 7
                    // selected the title becomes the first title plus "..." and selectedIds
                    // becomes [3, 7].
                    if (selectedLevelList.size() == 1) {
                        titleTextView.setText(selectedLevelList.get(0).getTitle());
                        selectedTypeId = selectedLevelList.get(0).getId();
                    } else {
                        // Cleared first so ids from an earlier load are not mixed with the new
                        // set.
                        selectedIds.clear();
                        titleTextView.setText(selectedLevelList.get(0).getTitle() + "...");
                        for (int i = 0; i < selectedLevelList.size(); i++) {
                            selectedIds.add(selectedLevelList.get(i).getId());
                        }
                    }
                }
            }

            // Types are replaced even when the list is empty, unlike the hot and level lists.
            if (datas.getTypes() != null) {
                List<SearchDataBean.TypesBean> dataTypesList = datas.getTypes();
                typeAdapter.setNewInstance(dataTypesList);
            }
        }
    }


    @Override
    public void showMessage(@NonNull String message) {
        // The null check allows this to run before the refresh layout has been bound.
        if (swipeRefreshLayout != null && swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }

        // Errors appear as a failure status in the loading dialog and are dismissed after 1000 ms.
        loadingDialog.show();
        loadingDialog.showStatus(message, "fail");
        new Handler().postDelayed(new Runnable() {
            public void run() {
                loadingDialog.dismiss();
            }
        }, 1000);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }




    /**
     * Runs on the main thread, so the title can be set directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void messageEventBus(SearchTypeCallEvent eventBus) {

        // An empty selection is ignored and the earlier selection stays in effect.
        if (eventBus.getmReTypeList().size() != 0) {
            // Modifies the list built in showSearchData in place instead of creating a new one.
            selectedLevelList.clear();
            selectedLevelList.addAll(eventBus.getmReTypeList());

            // Same single versus multiple rule as in showSearchData, so the "..." flag stays
            // consistent with selectedIds and selectedTypeId.
            if (selectedLevelList.size() == 1) {
                titleTextView.setText(selectedLevelList.get(0).getTitle());
                selectedTypeId = selectedLevelList.get(0).getId();
            } else {
                selectedIds.clear();
                titleTextView.setText(selectedLevelList.get(0).getTitle() + "...");
                for (int i = 0; i < selectedLevelList.size(); i++) {
                    selectedIds.add(selectedLevelList.get(i).getId());
                }
            }

        }
    }



    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent before starting the activity.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void stopRefreshing() {
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Every caller in this fragment passes type 1 and flag 0.
     */
    private void openSearchResult(int type, int flag, String url) {
        WebViewLauncher.openWebView(getActivity(), type, flag, url);
    }

    class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The clear button is shown only while the box holds at least one character.
            if (searchEditText.length() != 0) {
                //编辑框文本长度不为0 清除按钮显示
                clearButton.setVisibility(View.VISIBLE);
            } else {
                clearButton.setVisibility(View.GONE);
            }
        }
    }
}
