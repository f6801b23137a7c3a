/*
 * Renders each menu group as a titled section whose body is a nested four-column grid of entries,
 * and routes taps on those entries by their code string. For every bound group, convert builds a
 * fresh grid layout manager and child adapter, fills the child adapter with the group's records,
 * and attaches a click listener. On a tap, that listener reads the tapped record's jump URL and
 * code. The code selects one of four actions: open a web view, check for an app upgrade, or start
 * one of two order list activities. Any other code does nothing.
 */
package com.welveno.ydx.mvp.ui.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.activity.COrderControlActivity;
import com.welveno.ydx.mvp.ui.activity.RefundCOrderListActivity;
import com.welveno.ydx.mvp.ui.entity.MineInformationEntity;
import com.welveno.ydx.mvp.ui.fragment.MineMenuItemAdapter;
import com.welveno.ydx.mvp.ui.util.WebViewLauncher;
import com.tencent.bugly.beta.Beta;

import org.jetbrains.annotations.NotNull;

public class MineMenuAdapter extends BaseQuickAdapter<MineInformationEntity.MenusBean, BaseViewHolder> {
    public MineMenuAdapter() {
        super(R.layout.mine_menu_list_item);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, MineInformationEntity.MenusBean item) {
        helper.setText(R.id.tv_function_title, item.getTitle());
        RecyclerView rvFunction = helper.getView(R.id.rv_function_item);
        // A new manager, child adapter and listener are created on each bind, so a recycled row is
        // rebuilt for the group it now shows.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(),4);
        rvFunction.setLayoutManager(gridLayoutManager);

        MineMenuItemAdapter itemAdapter = new MineMenuItemAdapter();
        itemAdapter.setList(item.getRecords());
        rvFunction.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Here position indexes the nested adapter's records, not the outer group list, so
                // the record is read from itemAdapter.
                String url = itemAdapter.getData().get(position).getJump_url();
                String code = itemAdapter.getData().get(position).getCode();
                // Switching on a String throws NullPointerException when code is null, so every
                // record needs a code. A code matching no case falls through and the tap is
                // ignored.
                switch (code){
                    case "webView":
                        WebViewLauncher.openWebView(getContext(),1,0,url);
                        break;
                    case "checkVersion":
                        // If Bugly holds no upgrade info, a toast tells the user the app is
                        // already the latest version. Otherwise Bugly's upgrade check is run.
                        if (Beta.getUpgradeInfo() == null) {
                            Toast.makeText(getContext(), "当前是最新版本", Toast.LENGTH_SHORT).show();
                        } else {
                            Beta.checkAppUpgrade();
                        }
                        break;
                    case"getCOrderList":
                        getContext().startActivity(new Intent(getContext(), COrderControlActivity.class));
                        break;
                    case"getRefundCOrderList":
                        getContext().startActivity(new Intent(getContext(), RefundCOrderListActivity.class));
                        break;
                }
            }
        });
    }
}
