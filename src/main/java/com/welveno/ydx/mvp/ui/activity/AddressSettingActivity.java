/*
 * Lets the user set an order's service address. Tapping the address text opens a search screen.
 * The chosen address comes back on the main thread as an event, which is stored, shown and used to
 * fill the house-number field. Save hands the order number, the stored event and the trimmed house
 * number to the presenter. The presenter's onAddressUpdated callback then confirms and closes the
 * screen.
 */
package com.welveno.ydx.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welveno.ydx.R;
import com.welveno.ydx.contract.BlankContract;
import com.welveno.ydx.di.component.AddressSettingComponent2;
import com.welveno.ydx.mvp.presenter.AddressSettingPresenter;
import com.welveno.ydx.mvp.ui.event.AddressEvent;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 设置地址: 地图搜索选出地址 (AddressSettingDetailActivity 发回 AddressEvent), 填门牌号后保存为订单的服务地址.
 * extra "orderNo" 订单号, "city" 搜索的城市
 */
public class AddressSettingActivity extends BaseActivity<AddressSettingPresenter> implements BlankContract.BlankView {

    /**
     * Stays null until an address event arrives; save is refused while it is null. A later event
     * replaces the earlier one.
     */
    private AddressEvent address;
    private TextView addressText;
    private EditText houseNumberEdit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AddressSettingComponent2.builder().setAppComponent(appComponent).setView(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        findViewById(R.id.img_back).setOnClickListener(v -> killMyself());
        ((TextView) findViewById(R.id.tv_title)).setText(getString(R.string.set_address));
        addressText = findViewById(R.id.tv_address);
        houseNumberEdit = findViewById(R.id.et_house_number);
        // Only the city is forwarded to the search screen. The order number stays in this
        // activity's intent and is read again when saving.
        addressText.setOnClickListener(v -> startActivity(new Intent(this, AddressSettingDetailActivity.class)
                .putExtra("city", getIntent().getStringExtra("city"))));
        findViewById(R.id.tv_save).setOnClickListener(v -> {
            if (address == null) {
                showMessage("请选择地址");
            } else {
                // The house number is trimmed but not checked. An empty field is sent as an empty
                // string.
                mPresenter.updateAddress(getIntent().getStringExtra("orderNo"), address, houseNumberEdit.getText().toString().trim());
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressChosen(AddressEvent event) {
        address = event;
        // The parts are joined with no separator and a null part counts as empty. For example,
        // province "A", city "B", null district and street "C" display as "ABC".
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{event.getProvince(), event.getCity(), event.getDistrict(), event.getStreet()}) {
            text.append(part == null ? "" : part);
        }
        addressText.setText(text);
        // Overwrites whatever the user already typed with the event's house number.
        houseNumberEdit.setText(event.getHouseNumber());
    }

    @Override
    public void onAddressUpdated() {
        // Shows the confirmation, then finishes the screen, returning to the caller.
        showMessage("地址已保存");
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
