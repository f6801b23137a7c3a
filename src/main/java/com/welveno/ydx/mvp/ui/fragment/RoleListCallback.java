/*
 * Turns each roleList entry into a RoleListBean holding nickName, photo and memberId; missing keys
 * become empty strings or 0 through optString and optInt. The raw array length, not the parsed
 * list, goes to RoleListUpdater as the page's row count.
 */
package com.welveno.ydx.mvp.ui.fragment;

import android.widget.Toast;

import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parses one page of roleList on the OkHttp thread; on the UI thread it is appended to
 * fragment.members (a new list on a refresh) and RoleListUpdater runs. Network failures are
 * ignored with no feedback.
 */
class RoleListCallback implements Callback {
    /**
     * The fragment's activity must be non-null for every outcome except onFailure, because each
     * outcome hops through it to the UI thread.
     */
    final AudioAdminMemberFragment fragment;
    final boolean refresh;

    RoleListCallback(AudioAdminMemberFragment fragment, boolean refresh) {
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Call call, IOException e) {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            JSONObject object = new JSONObject(response.body().string());
            int code = object.getInt("code");
            // msg is required even on success: a reply without it throws and ends in the exception
            // toast.
            String msg = object.getString("msg");
            if (code == 1) {
                JSONObject data = object.getJSONObject("data");
                // A missing roleList throws, so the error toast shows and members stays untouched.
                JSONArray firend = data.getJSONArray("roleList");
                final List<RoleMemberBean.RoleListBean> page = new ArrayList<>();
                if (firend.length() > 0) {
                    for (int i = 0; i < firend.length(); i++) {
                        JSONObject fri = firend.getJSONObject(i);
                        // getJSONObject throws instead of returning null for a non-object entry,
                        // so one bad entry sends the whole page to the error toast.
                        if (fri != null) {
                            String nickName = fri.optString("nickName");
                            String photo = fri.optString("photo");
                            int id = fri.optInt("memberId");
                            RoleMemberBean.RoleListBean chatListBean = new RoleMemberBean.RoleListBean();
                            chatListBean.setNickName(nickName);
                            chatListBean.setPhoto(photo);
                            chatListBean.setMemberId(id);
                            page.add(chatListBean);
                        }
                    }
                }
                // members and the adapter are touched only on the UI thread. A refresh swaps in a
                // new list before adding, so the first page replaces the earlier rows.
                fragment.activity.runOnUiThread(() -> {
                    if (refresh) fragment.members = new ArrayList<>();
                    fragment.members.addAll(page);
                    new RoleListUpdater(this, firend.length()).run();
                });
            } else {
                fragment.activity.runOnUiThread(() -> Toast.makeText(fragment.activity, msg, Toast.LENGTH_SHORT).show());
            }
        } catch (Exception e) {
            fragment.activity.runOnUiThread(() -> Toast.makeText(fragment.activity, e.getMessage(), Toast.LENGTH_SHORT).show());
        }
    }
}
