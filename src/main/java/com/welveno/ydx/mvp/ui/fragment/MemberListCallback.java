/*
 * Handles the reply to the prohibited-member list request on OkHttp's background thread. It parses
 * data.roleList into RoleListBean objects, skipping the signed-in user, then on the main thread
 * replaces or extends fragment.members and runs ListUpdateRunnable. A network failure, a code
 * other than 1, or a parse error leaves the list and the page counter unchanged.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.ui.entity.RoleMemberBean;
import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONObject;

class MemberListCallback implements Callback{

   /**
    * Gives access to the fragment's package fields: activity, members, adapter, emptyView and
    * page.
    */
   final AudioForbiddenMemberFragment fragment ;

    /**
     * True for the first-page load, where the list is replaced rather than appended to.
     */
    final boolean refresh;

    MemberListCallback(AudioForbiddenMemberFragment fragment,boolean refresh){
        this.fragment = fragment;
        this.refresh = refresh;
    }

    @Override
    public void onFailure(Call call, IOException e) { }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        try {
            // The body can be read only once, so it is parsed a single time here.
            JSONObject resonsejson = new JSONObject(response.body().string());
            int status = resonsejson.getInt("code");
            String msg = resonsejson.getString("msg");
            if(status == 1) {
                JSONObject dataJson = resonsejson.getJSONObject("data");
                JSONArray roleList = dataJson.getJSONArray("roleList");
                final List<RoleMemberBean.RoleListBean> page = new ArrayList<>();
                // Entries are collected on the network thread and appended to fragment.members (a
                // new list on a refresh) on the main thread, just before the update.
                if(roleList.length() > 0){
                    for(int i=0;i<roleList.length();i++){
                        JSONObject itemJson = roleList.getJSONObject(i);
                        if(itemJson != null){
                            // optString gives an empty string and optInt gives 0 when a key is
                            // missing, so a partial entry still becomes a row.
                            String nickName = itemJson.optString("nickName");
                            String photo = itemJson.optString("photo");
                            int memberId = itemJson.optInt("memberId");
                            // the signed-in user is left out of the list
                            if(memberId != PrefsHelper.getInstance().getInt("userId")) {
                                RoleMemberBean.RoleListBean member = new RoleMemberBean.RoleListBean();
                                member.setNickName(nickName);
                                member.setPhoto(photo);
                                member.setMemberId(memberId);
                                page.add(member);
                            }
                        }
                    }
                }
                fragment.activity.runOnUiThread(() -> {
                    // A refresh starts a fresh list, so rows from earlier pages are dropped.
                    if (refresh) fragment.members = new ArrayList<>();
                    fragment.members.addAll(page);
                    // The server's row count is passed before the signed-in user was removed, so a
                    // full page still counts as full: 15 rows including the user add 14 members,
                    // yet ListUpdateRunnable sees 15 and keeps load-more on.
                    new ListUpdateRunnable(this, roleList.length()).run();
                });
            }
        } catch (Exception e) { }
    }

}
