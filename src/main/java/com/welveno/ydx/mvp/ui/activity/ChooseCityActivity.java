/*
 * Lets the user pick a city and returns it to the caller through setResult(RESULT_OK) with a
 * "cityinfo" parcelable. It loads cities from AppComponentInjector and turns each name into a
 * SortModel keyed by the upper-case first pinyin letter, or "#". It sorts these and shows them in
 * a ListView that a SideBar scrolls by letter. Typing in the search box filters that sorted list
 * by substring or pinyin prefix. Picked cities are saved as history through PrefsHelper under
 * "city_history" and shown in a four-column grid. initView must run before setupListeners, and
 * setupListeners before loadCities, because each uses objects the previous step creates.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BarUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.contract.ChooseCityContract;
import com.welveno.ydx.di.component.DaggerChooseCityComponent;
import com.welveno.ydx.mvp.presenter.ChooseCityPresenter;
import com.welveno.ydx.mvp.ui.adapter.FindHistoryLocationAdapter;
import com.welveno.ydx.mvp.ui.adapter.SortListAdapter;
import com.welveno.ydx.mvp.ui.entity.CityInfoBean;
import com.welveno.ydx.mvp.ui.entity.HistoryLocationEntity;
import com.welveno.ydx.mvp.ui.entity.SortModel;
import com.welveno.ydx.mvp.ui.util.AppComponentInjector;
import com.welveno.ydx.mvp.ui.util.PinyinConverter;
import com.welveno.ydx.mvp.ui.util.PinyinHelper;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;
import com.welveno.ydx.mvp.ui.util.SortModelComparator;
import com.welveno.ydx.mvp.ui.view.CleanableEditView;
import com.welveno.ydx.mvp.ui.view.SideBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 选择城市
 */
public class ChooseCityActivity extends BaseActivity<ChooseCityPresenter> implements ChooseCityContract.View {

    private ImageView backImage;
    private ImageView rightImage;
    private TextView titleView;

    private CleanableEditView searchInput;
    private ListView cityListView;
    private TextView letterOverlay;
    private SideBar sideBar;

    public static final int REQUEST_CITY_CODE = 0x32;
    public static List<CityInfoBean> cityList = new ArrayList<CityInfoBean>();
    /**
     * Full city list from loadCities; picks look up their name here. It becomes null when the
     * source list is null.
     */
    private List<CityInfoBean> cityInfos = new ArrayList<>();

    public SortListAdapter cityAdapter;
    /**
     * Master sorted list, and the same instance handed to SortListAdapter. Filtering builds new
     * lists from it, except for an empty query.
     */
    private List<SortModel> sortedCities;
    private PinyinHelper pinyinHelper;
    private SortModelComparator sortComparator;
    // 汉字转拼音
    public PinyinConverter characterParser = new PinyinConverter();

    // 历史城市
    private RecyclerView historyRecycler;
    private FindHistoryLocationAdapter historyAdapter;

    /**
     * Replaced by the lookup result on each pick before it is returned.
     */
    private CityInfoBean selectedCity = new CityInfoBean();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_choose_city_new;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerChooseCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // 沉浸式系统栏
        BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        BarUtils.setStatusBarLightMode(this, true);
        initView();
        setupListeners();
        // The city list comes from the app-wide injector singleton; a null result leaves the list
        // empty (see loadCities).
        List<CityInfoBean> listCitys = AppComponentInjector.getInstance().getCityList();
        loadCities(listCitys);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    private void initView(){
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);
        rightImage = (ImageView) findViewById(R.id.iv_title_right);
        rightImage.setVisibility(View.GONE);
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText("\u9009\u62e9\u57ce\u5e02");

        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        searchInput = (CleanableEditView) findViewById(R.id.cityInputText);
        cityListView = (ListView) findViewById(R.id.country_lvcountry);
        letterOverlay = (TextView) findViewById(R.id.dialog);
        sideBar = (SideBar) findViewById(R.id.sidrbar);

        // 历史城市
        historyRecycler = (RecyclerView) findViewById(R.id.rv_history_location);
        // History cities are laid out four per row.
        GridLayoutManager historyLayoutManager = new GridLayoutManager(this, 4);
        historyRecycler.setLayoutManager(historyLayoutManager);
        //初始化历史 adapter
        historyAdapter = new FindHistoryLocationAdapter();
        historyRecycler.setAdapter(historyAdapter);
        List<HistoryLocationEntity> deck = PrefsHelper.getInstance().getHistoryLocations("city_history");
        historyAdapter.setNewInstance(deck);
    }

    private void setupListeners() {
        sortedCities = new ArrayList<>();
        cityAdapter = new SortListAdapter(this, sortedCities);
        cityListView.setAdapter(cityAdapter);

        pinyinHelper = PinyinHelper.getInstance();
        sortComparator = new SortModelComparator();

        // 设置右侧触摸监听
        sideBar.setTextView(letterOverlay);
        sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String letter) {
                // 该字母首次出现的位置
                int position = cityAdapter.getPositionForSection(letter.charAt(0));
                if (position != -1) {
                    cityListView.setSelection(position);
                }
            }
        });

        cityListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String cityName;
                // The name is read through the adapter, so a click while a filter is active
                // resolves against the row actually shown.
                cityName = ((SortModel) cityAdapter.getItem(position)).getName();
                saveHistory(cityName);
                // Maps the clicked name back to its CityInfoBean in cityInfos, and that bean is
                // what the caller receives.
                selectedCity = CityInfoBean.findCity(cityInfos, cityName);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("cityinfo", selectedCity);
                intent.putExtras(bundle);
                // Result for a caller that started this screen for a result, followed by closing
                // the picker.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-filters on every text change, including when the text is cleared.
                filterCities(s.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        historyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // A history pick follows the same path as a list pick: it updates the history,
                // looks up the city and returns it.
                String cityName = historyAdapter.getData().get(position).getCityName();
                saveHistory(cityName);
                selectedCity = CityInfoBean.findCity(cityInfos, cityName);
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("cityinfo", selectedCity);
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    // 历史城市缓存
    private void saveHistory(String cityName) {
        // Reads the stored history, or starts an empty one when nothing is stored.
        List<HistoryLocationEntity> deck = PrefsHelper.getInstance().getHistoryLocations("city_history");
        if (deck == null) {
            deck = new ArrayList<>();
        }

        // Stops at once if the first entry already has this name; otherwise it removes a matching
        // entry. Example: stored [A, B, C] and picking B removes B at i=1, then appends it, saving
        // [A, C, B]. Picking A returns immediately and saves nothing.
        for (int i = 0; i < deck.size(); i++) {
            if (deck.get(0).getCityName().equals(cityName)) {
                return;
            }
            if (deck.get(i).getCityName().equals(cityName)) {
                deck.remove(i);
            }
        }
        //重新put一下
        List<HistoryLocationEntity> list = new ArrayList<>();
        list.add(new HistoryLocationEntity(cityName));
        // New entries go at the end, so later picks appear after earlier ones; this method sets no
        // size limit.
        deck.addAll(list);
        PrefsHelper.getInstance().putHistoryLocations("city_history", deck);
    }


    private void loadCities(List<CityInfoBean> listCitys) {
        // Assigned before the null check, so a null source leaves cityInfos null and the list
        // empty.
        cityInfos = listCitys;
        if (null == listCitys) {
            return;
        }
        int length = listCitys.size();
        String[] cities = new String[length];
        for (int i = 0; i < length; i++) {
            String name = listCitys.get(i).getName();
            cities[i] = name;
        }

        // Fills the adapter's own list instance in place, sorts it by the comparator, then
        // notifies the adapter to redraw.
        sortedCities.addAll(buildSortModels(listCitys));
        Collections.sort(sortedCities, sortComparator);
        cityAdapter.notifyDataSetChanged();
    }

    private List<SortModel> buildSortModels(List<CityInfoBean> names) {
        List<SortModel> sortedModel = new ArrayList<SortModel>();
        for (int i = 0; i < names.size(); i++) {
            SortModel sortModel;
            CityInfoBean dialingCodeModel=names.get(i);
            if(dialingCodeModel!=null){
                sortModel = new SortModel();

                String name = dialingCodeModel.getName();
                // Names that are empty or null are dropped, as are null entries (see the check
                // above).
                if (TextUtils.isEmpty(name) || name.length() <= 0) {
                    continue;
                }
                // 汉字转换成拼音
                String pinyin;
                // Three specific names get a fixed pinyin prefix; every other name converts only
                // its first character.
                if(name.equals("\u91cd\u5e86\u5e02")){
                    pinyin = "chong";
                }else if(name.equals("\u957f\u6625\u5e02")||name.equals("\u957f\u6c99\u5e02")){
                    pinyin = "chang";
                }else {
                    pinyin = characterParser.stringToPinyin(name.substring(0, 1));
                }
                // A first character that yields no pinyin is left out of the list entirely.
                if (TextUtils.isEmpty(pinyin)) {
                    continue;
                }
                sortModel.setName(name);
                // Example: pinyin "chang" gives "C"; a first letter outside A–Z after upper-casing
                // is grouped under "#".
                String sortString = pinyin.substring(0, 1).toUpperCase();
                if (sortString.matches("[A-Z]")) {
                    sortModel.setSortLetters(sortString.toUpperCase());
                } else {
                    sortModel.setSortLetters("#");
                }
                sortedModel.add(sortModel);
            }

        }
        return sortedModel;
    }

    private void filterCities(String text) {
        List<SortModel> filteredCities = new ArrayList<>();
        if (TextUtils.isEmpty(text)) {
            // An empty query reuses the master list itself, so the full sorted list is shown
            // again.
            filteredCities = sortedCities;
        } else {
            filteredCities.clear();
            for (SortModel sortModel : sortedCities) {
                String cityName = sortModel.getName();
                // Matches when the name contains the query anywhere, or when the name's full
                // pinyin begins with it.
                if (cityName.contains(text) || pinyinHelper.toPinyin(cityName).startsWith(text)) {
                    filteredCities.add(sortModel);
                }
            }
        }
        // 根据a-z进行排序
        Collections.sort(filteredCities, sortComparator);
        // Replaces the adapter's shown data with the filtered list.
        cityAdapter.updateData(filteredCities);
    }
}
