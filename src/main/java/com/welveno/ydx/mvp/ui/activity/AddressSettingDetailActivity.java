/*
 * Lets the user choose an address, searching with the AMap location and search services and
 * handing the choice back over EventBus. Typing in the search box requests input tips, limited to
 * the city passed in the launching intent. The search button or keyboard search action runs a
 * keyword POI search. At start-up, a one-shot location fix triggers a POI search within 800 m of
 * the device. Each path turns its results into PoiAddressBean lists that replace the adapter data.
 * Tapping an entry posts an AddressEvent and finishes; pressing back posts an AddressEmptyEvent
 * instead.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.di.component.DaggerAddressSettingDetailComponent;
import com.welveno.ydx.contract.ReservedContract;
import com.welveno.ydx.mvp.presenter.AddressSettingDetailPresenter;
import com.welveno.ydx.mvp.ui.adapter.SearchInputAddressAdapter;
import com.welveno.ydx.mvp.ui.entity.PoiAddressBean;
import com.welveno.ydx.mvp.ui.event.AddressEmptyEvent;
import com.welveno.ydx.mvp.ui.event.AddressEvent;
import com.welveno.ydx.mvp.ui.util.LoadingDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeCompat;

import org.greenrobot.eventbus.EventBus;

/**
 * 地址选择页面
 */
public class AddressSettingDetailActivity extends BaseActivity<AddressSettingDetailPresenter> implements ReservedContract.ReservedView, Inputtips.InputtipsListener, TextWatcher, PoiSearch.OnPoiSearchListener, AMapLocationListener {

    /**
     * Holds the last POI result whose query matched poiQuery; it is assigned in onPoiSearched.
     */
    private PoiResult poiResult;
    /**
     * Holds the most recent POI query, which both searchPoi and searchNearbyPoi replace.
     * onPoiSearched compares each callback against it, so results from an earlier query that has
     * since been replaced are dropped.
     */
    private PoiSearch.Query poiQuery;

    //控件
    private ImageView backImage;         //返回按钮
    private TextView titleView;          //标题
    private ImageView titleRightImage;   //右图标
    private ImageView searchButton;      //搜索按钮
    private EditText searchInput;        //输入框
    private ImageView clearButton;  //清除按钮
    private RecyclerView addressList;    //地址列表
    /**
     * A single dialog reused by showErrorTip and showEmptyInputTip, each of which shows it in
     * "fail" status and dismisses it after 1000 ms.
     */
    private LoadingDialog dialog;

    //适配器
    private SearchInputAddressAdapter adapter; //搜索地址适配器

    /**
     * Looked up in initViews and used to hide the soft keyboard when the keyboard search action
     * fires.
     */
    private InputMethodManager inputMethodManager;

    //搜索和定位
    private String city;
    /**
     * Created in startLocation with this activity as its listener, so location fixes arrive in
     * onLocationChanged.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so the delayed dismiss in showErrorTip runs on the UI thread.
     */
    private Handler handler = new Handler();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout resource id for this screen; initViews then finds its widgets by id.
        return R.layout.activity_address_setting_detail;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters: initViews finds the widgets, initRecyclerView creates the adapter, and
        // initListeners registers a click listener on that adapter, so it must come after
        // initRecyclerView. readCityExtra runs before any search so that queries carry the passed
        // city.
        initStatusBar();
        readCityExtra();
        initViews();
        startLocation();
        initRecyclerView();
        initListeners();
    }

    /**
     * 检查intent后启动activity
     *
     * @param intent
     */
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Throws for a null intent before it is handed to ArmsUtils to start.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    /**
     * 用于创建Presenter和View之间的关联(使用Dagger2)
     *
     * @param appComponent
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity's dependencies.
        DaggerAddressSettingDetailComponent
                .builder()
                .setAppComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    /**
     * 设置沉浸式状态栏
     */
    private void initStatusBar() {
        // getResources here goes through the AutoSize override at the end of this class.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, getResources().getColor(R.color.white));
        com.blankj.utilcode.util.BarUtils.setStatusBarLightMode(this, true);
    }

    /**
     * 初始化地址列表
     */
    private void initRecyclerView() {
        addressList.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchInputAddressAdapter();
        addressList.setAdapter(adapter);
    }

    /**
     * 提示信息
     */
    private void showErrorTip(String message) {
        // The message is shown in "fail" status, and the dialog is dismissed 1000 ms later through
        // the shared handler.
        dialog.show();
        dialog.showStatus(message, "fail");
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);

    }

    /**
     * 初始化组件事件
     */
    private void initListeners() {
        //返回按钮
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送地址为空事件
                EventBus.getDefault().post(new AddressEmptyEvent());
                // The empty event is posted before finishing, so a subscriber learns that no
                // address was chosen.
                finish();
            }
        });
        //搜索按钮点击
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimmed, so input made only of spaces counts as empty and shows the tip instead
                // of searching.
                String searchText = searchInput.getText().toString().trim();
                //判断是否有输入搜索内容
                if (searchText.length() != 0) {
                    //搜索POI
                    searchPoi(searchText);
                } else {
                    //显示输入的提示信息
                    showEmptyInputTip();
                }
            }
        });

        //软键盘确认按钮事件监听
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled; any other action falls straight through to
                // return false.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (inputMethodManager.isActive()) {
                        // Hides the keyboard before searching so the result list is not covered.
                        inputMethodManager.hideSoftInputFromWindow(searchInput.getApplicationWindowToken(), 0);
                    }
                    //判断是否有输入搜索内容
                    if (!TextUtils.isEmpty(searchInput.getText().toString().trim())) {
                        String searchText = searchInput.getText().toString().trim();
                        //搜索POI
                        searchPoi(searchText);
                    } else {
                        //显示输入的提示信息
                        showEmptyInputTip();
                    }
                }
                // Returning false reports the action as not consumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        //清空按钮
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires the TextWatcher: onTextChanged makes no tips
                // request for empty text, and afterTextChanged hides the clear button.
                searchInput.setText("");
                // The list is cleared only when it has entries, so an empty list is not refreshed
                // for nothing.
                if (adapter != null && adapter.getData().size() != 0) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
            }
        });

        //地址点击
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //把所点击地址的省市区街道门牌等信息通过AddressEvent发送出去
                String province = AddressSettingDetailActivity.this.adapter.getData().get(position).getProvince();
                String city = AddressSettingDetailActivity.this.adapter.getData().get(position).getCity();
                String district = AddressSettingDetailActivity.this.adapter.getData().get(position).getDistrict();
                String street = AddressSettingDetailActivity.this.adapter.getData().get(position).getText();
                String houseNumber = AddressSettingDetailActivity.this.adapter.getData().get(position).getDetailAddress();
                String adcode = AddressSettingDetailActivity.this.adapter.getData().get(position).getAdCode();
                String latitude = AddressSettingDetailActivity.this.adapter.getData().get(position).getLatitude();
                String longitude = AddressSettingDetailActivity.this.adapter.getData().get(position).getLongitude();

                //发送事件
                AddressEvent event = new AddressEvent();
                event.setProvince(province);
                event.setCity(city);
                event.setDistrict(district);
                event.setStreet(street);
                event.setHouseNumber(houseNumber);
                event.setAdcode(adcode);
                event.setLatitude(latitude);
                event.setLongitude(longitude);
                // Each value is copied from the tapped bean into the event before it is posted;
                // the page then finishes.
                EventBus.getDefault().post(event);

                //结束页面
                finish();
            }
        });
    }

    private boolean isEmpty(String str) {
        // Treats null and the empty string alike; callers pass trimmed text, so blank input is
        // treated as empty.
        return null == str || str.length() == 0;
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // The dialog must be created here, before any tip or error can be shown.
        dialog = new LoadingDialog(this, R.style.MyDialog);
        //返回按钮
        backImage = (ImageView) findViewById(R.id.img_back);
        backImage.setVisibility(View.VISIBLE);//设置为可见
        //标题
        titleView = (TextView) findViewById(R.id.tv_title);
        titleView.setText(getString(R.string.set_address));     //赋值
        //标题右方图标
        titleRightImage = (ImageView) findViewById(R.id.iv_title_right);
        titleRightImage.setVisibility(View.GONE);
        //搜索输入框
        searchInput = (EditText) findViewById(R.id.et_map);
        //搜索按钮
        searchButton = (ImageView) findViewById(R.id.iv_map_search);
        //清空按钮
        clearButton = (ImageView) findViewById(R.id.iv_clear_address);
        // 地址列表
        addressList = (RecyclerView) findViewById(R.id.rv_map_address);
        // Registering this activity as the TextWatcher drives both the input-tip requests and the
        // clear button's visibility.
        searchInput.addTextChangedListener(this);

        // Fetched once here for use in the keyboard search handler.
        inputMethodManager = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /**
     * 获取选择的城市名
     */
    private void readCityExtra() {
        if (getIntent() != null) {
            // Left null when the intent has no "city" extra; this value is the city for every tips
            // and POI query.
            city = getIntent().getStringExtra("city");
        }
    }

    /**
     * 启动定位
     */
    private void startLocation() {
        // Uses the application context, so the client does not hold a reference to this activity.
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationListener(this);
        locationOption = new AMapLocationClientOption();
        // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        // 设置是否返回地址信息（默认返回地址信息）
        locationOption.setNeedAddress(true);
        // 设置是否只定位一次,默认为false
        locationOption.setOnceLocation(true);
        // 设置是否开启wifi扫描，默认为开启，如果设置为false则会只通过GPS和基站定位
        locationOption.setWifiActiveScan(true);
        // 设置是否允许模拟位置,默认为false，不允许模拟位置
        locationOption.setMockEnable(false);
        // 设置定位间隔，单位是毫秒
        locationOption.setInterval(2000);
        // 给定位客户端对象设置定位参数
        locationClient.setLocationOption(locationOption);
        // 启动定位
        locationClient.startLocation();
    }

    @Override
    public void afterTextChanged(Editable s) {
        //控制清除按钮的显示隐藏
        if (searchInput.length() != 0) {
            // The visibility check uses the untrimmed length, so input made only of spaces still
            // shows the clear button.
            clearButton.setVisibility(View.VISIBLE);
        } else {
            clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every non-blank change sends a new async tips request. Responses are not matched to the
        // text that produced them, so whichever arrives last fills the list.
        String newText = s.toString().trim();
        if (!isEmpty(newText)) {
            InputtipsQuery inputquery = new InputtipsQuery(newText, city);
            // Limits tips to the city taken from the intent.
            inputquery.setCityLimit(true);
            Inputtips inputTips = new Inputtips(AddressSettingDetailActivity.this, inputquery);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        }
    }

    /**
     * 搜索提示接口回调
     *
     * @param tipList 匹配到的地址列表
     * @param rCode   1000代表搜索成功
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        //解析结果
        if (rCode == AMapException.CODE_AMAP_SUCCESS) { // 正确返回
            //把搜索到的地址放到list中
            List<PoiAddressBean> listString = new ArrayList<>();
            // For example, a tip with district "广东省深圳市南山区" becomes province "广东省", city "深圳市" and
            // district "南山区".
            for (int i = 0; i < tipList.size(); i++) {
                Tip tip = tipList.get(i);
                // Tips without coordinates are dropped because the bean needs a longitude and
                // latitude.
                if (tip.getPoint() == null) {
                    continue;
                }
                String str = tip.getDistrict();//获取tip的地址

                String province = "";
                String city = "";
                String district = "";

                // The province ends at "省", or at "自治区" for an autonomous region; a municipality
                // ("北京市朝阳区") is its own province and city. With "省" but no "市", only the
                // province is set.
                if (!str.equals("")) {
                    //判断str中有没有省字 获取省名
                    if (str.contains("省")) {
                        // indexOf plus one keeps the "省" character in the province name.
                        province = str.substring(0, str.indexOf("省") + 1);
                    }
                    //判断str中有没有省字和市字 获取市名和区名
                    if (str.contains("省") && str.contains("市")) {
                        // The city runs from after "省" up to and including "市"; the district is
                        // everything after "市".
                        city = str.substring(str.indexOf("省") + 1, str.indexOf("市") + 1);
                        district = str.substring(str.indexOf("市") + 1, str.length());
                    } else if (str.contains("自治区") && str.contains("市")) {
                        // "自治区" is three characters, hence the +3. For example, "广西壮族自治区南宁市青秀区"
                        // splits into "广西壮族自治区", "南宁市" and "青秀区".
                        province = str.substring(0, str.indexOf("自治区") + 3);
                        city = str.substring(str.indexOf("自治区") + 3, str.indexOf("市") + 1);
                        district = str.substring(str.indexOf("市") + 1);
                    } else if (str.contains("市")) {
                        // For example, "北京市朝阳区" gives province and city "北京市" and district "朝阳区".
                        province = str.substring(0, str.indexOf("市") + 1);
                        city = province;
                        district = str.substring(str.indexOf("市") + 1);
                    }
                }
                // Tips with no coordinates are skipped above, so getPoint() is not null here.
                // The final argument 1 marks the entry as coming from input tips.
                // Entries from a POI search use 2.
                PoiAddressBean poiAddressBean = new PoiAddressBean(String.valueOf(tip.getPoint().getLongitude()),
                        String.valueOf(tip.getPoint().getLatitude()),
                        tip.getName(), tip.getAddress(),
                        province, city, district, tip.getAdcode(),
                        1);

                listString.add(poiAddressBean);
            }
            //绑定到适配器中
            adapter.setNewInstance(listString);
            // setNewInstance swaps the whole list, so tips replace any earlier POI or tip results
            // rather than being appended.
            adapter.notifyDataSetChanged();

        }
    }

    /**
     * 搜索手机当前定位位置周围的POI信息
     *
     * @param keyWord
     * @param latitude
     * @param longitude
     */
    private void searchNearbyPoi(String keyWord, double latitude, double longitude) {
        //创建查询对象参数
        poiQuery = new PoiSearch.Query(keyWord, "", city);
        // 设置每页返回多少条数据
        poiQuery.setPageSize(50);
        // 设置查询第一页
        poiQuery.setPageNum(0);
        //是否返回扩展信息，这里指定返回全部信息
        poiQuery.setExtensions(PoiSearch.EXTENSIONS_ALL);

        //创建搜索对象
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);
        //查询中心点，周围范围
        poiSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(latitude, longitude), 800));
        //设置回调
        poiSearch.setOnPoiSearchListener(this);
        //执行异步查询
        poiSearch.searchPOIAsyn();
    }

    /**
     * POI信息查询回调方法
     *
     * @param poiResult 搜索的字符所有结果
     * @param rCode     1000为搜索成功
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // Any other result code is ignored, and the list keeps what it showed before.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (poiResult != null && poiResult.getQuery() != null) {
                // Drops the callback when a newer search has already replaced poiQuery.
                if (poiResult.getQuery().equals(poiQuery)) {
                    //POI返回的结果
                    this.poiResult = poiResult;
                    List<PoiAddressBean> listString = new ArrayList<>();
                    //取得第一页的poiitem数据，页数从数字0开始
                    List<PoiItem> poiItems = poiResult.getPois();

                    //建议城市列表
                    poiResult.getSearchSuggestionCitys();
                    // POI items arrive with province, city and district already separated, so no
                    // string parsing is needed, unlike the tips path.
                    for (PoiItem item : poiItems) {
                        LatLonPoint latLonPoint = item.getLatLonPoint();
                        double longitude = latLonPoint.getLongitude();
                        double latitude = latLonPoint.getLatitude();

                        String adMinorName = item.getTitle();
                        // 地址
                        String detailAddress = item.getSnippet();
                        String province = item.getProvinceName();
                        String city = item.getCityName();
                        String district = item.getAdName();
                        String adCode = item.getAdCode();

                        // Longitude is passed before latitude, matching the argument order used
                        // for tips.
                        PoiAddressBean poiAddressBean = new PoiAddressBean(String.valueOf(longitude),
                                String.valueOf(latitude),
                                adMinorName, detailAddress,
                                province, city, district, adCode,
                                2);

                        listString.add(poiAddressBean);
                    }
                    //设置到适配器中
                    adapter.setNewInstance(listString);
                    // Replaces the current list with this page of at most 50 POIs.
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Required by OnPoiSearchListener; nothing shown here starts a single-item search, so this
     * callback has no work to do.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int rCode) {
    }

    /**
     * 搜索POI
     *
     * @param keyword POI关键字
     */
    private void searchPoi(String keyword) {
        //创建查询对象参数
        poiQuery = new PoiSearch.Query(keyword, "", city);
        // 设置每页最多返回多少条poiitem
        poiQuery.setPageSize(50);
        // 设置查询页码
        poiQuery.setPageNum(0);
        //是否返回扩展信息，这里指定返回全部信息
        poiQuery.setExtensions(PoiSearch.EXTENSIONS_ALL);

        //创建搜索对象
        PoiSearch poiSearch = new PoiSearch(this, poiQuery);

        //设置回调
        poiSearch.setOnPoiSearchListener(this);
        //执行异步查询
        poiSearch.searchPOIAsyn();
    }

    /**
     * 显示输入的提示信息
     */
    private void showEmptyInputTip() {
        // Shows the same fail-status dialog as showErrorTip, closed after 1000 ms.
        dialog.show();
        dialog.showStatus("请输入搜索内容", "fail");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dialog.dismiss();
            }
        }, 1000);
    }

    /**
     * 定位请求回调方法，定位成功后搜索周围的POI
     * @param aMapLocation
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only an error code of 0 counts as a successful fix. On failure nothing is searched, and
        // the list stays empty until the user types.
        if (null != aMapLocation) {
            int errorCode = aMapLocation.getErrorCode();
            if (errorCode == 0){
                //定位成功，搜索周围的POI
                searchNearbyPoi("",aMapLocation.getLatitude(),aMapLocation.getLongitude());
            }
        }

    }

    /**
     * Left empty; this page shows its own dialog only for tips and errors.
     */
    @Override
    public void showLoading() {

    }

    /**
     * Left empty, matching showLoading.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages from the presenter appear in the same fail-status dialog that is used for
        // errors.
        showErrorTip(message);
    }


    /*
    按AutoSize适配屏幕密度
    */
    @Override
    public Resources getResources() {
        // Applies AutoSize density conversion on every call before returning resources, so each
        // lookup, including the status bar colour, uses the adapted density.
        AutoSizeCompat.autoConvertDensityOfGlobal((super.getResources()));
        return super.getResources();
    }

    @Override
    public void killMyself() {
        // Finishes without posting an AddressEmptyEvent, unlike the back button.
        finish();
    }
}
