/*
 * Shows a drawer dialog on the right side listing search level types in a two-column grid, where a
 * tap toggles each item's selected flag. Confirming collects the selected items into a new list,
 * posts it as a SearchTypeCallEvent on EventBus and closes the drawer. Cancelling, or tapping
 * outside, closes it without posting. Each call to show inflates fresh views and builds a new
 * dialog.
 */
package com.welveno.ydx.mvp.ui.util;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.welveno.ydx.R;
import com.welveno.ydx.mvp.ui.adapter.SearchTypeAdapter;
import com.welveno.ydx.mvp.ui.entity.SearchDataBean;
import com.welveno.ydx.mvp.ui.event.SearchTypeCallEvent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TypeFilterDrawer {
    private Context context;
    private View contentView;
    /**
     * Non-null only while a drawer opened by show is up. dismissDialog resets it, so repeated
     * calls do nothing.
     */
    private Dialog drawerDialog = null;
    private List<SearchDataBean.LevelListBean> levelList;
    private SearchTypeAdapter typeAdapter;

    public void dismissDialog() {
        if (drawerDialog != null) {
            drawerDialog.dismiss();
            drawerDialog = null;
        }
    }

    /**
     * The selected flags are set on the LevelListBean objects themselves, so a selection stays on
     * them and shows again if the same list is passed to a later show.
     */
    public void show(Context context,List<SearchDataBean.LevelListBean> list) {
        this.levelList = list;
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_drawer_content, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_more_type);
        TextView cancleText = contentView.findViewById(R.id.tv_drawer_cancel);
        TextView sureText = contentView.findViewById(R.id.tv_drawer_sure);

        // Lays the type items out two per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this.context,2));
        typeAdapter = new SearchTypeAdapter();
        typeAdapter.setNewInstance(levelList);
        recyclerView.setAdapter(typeAdapter);

        typeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Flips the flag of the tapped item, then redraws the whole grid so every item's
                // look follows its flag.
                if(typeAdapter.getData().get(position).isIsSelected()){
                    typeAdapter.getData().get(position).setIsSelected(false);
                }else {
                    typeAdapter.getData().get(position).setIsSelected(true);
                }
                typeAdapter.notifyDataSetChanged();
            }
        });

        cancleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                List<SearchDataBean.LevelListBean> s = new ArrayList<>();
                // Collects the selected items in grid order. For example, with items A, B and C
                // where B and C are selected, the event carries [B, C]. With nothing selected, an
                // empty list is still posted.
                for (int i = 0; i < TypeFilterDrawer.this.levelList.size(); i++) {
                    if(typeAdapter.getData().get(i).isIsSelected()){
                        s.add(typeAdapter.getData().get(i));
                    }
                }
                EventBus.getDefault().post(new SearchTypeCallEvent(s));
                dismissDialog();
            }
        });

        // The DialogRight style, right gravity, content width and full height are all set before
        // show, so the drawer opens at its final size and place.
        drawerDialog = new Dialog(this.context, R.style.DialogRight);
        // A tap outside the drawer closes it without posting any event.
        drawerDialog.setCanceledOnTouchOutside(true);
        drawerDialog.setContentView(contentView);

        Window dialogWindow = drawerDialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.RIGHT;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);

        drawerDialog.show();
    }
}
