/*
 * Handles the server reply to a push or withdrawal record sent by LivePushRecommendFragment. On an
 * OkHttp worker thread it parses the JSON body. Only when code is 1 and the fragment is still
 * attached to a live activity does it post RecordResultTask to the UI thread, with itself as the
 * source of the row and message data.
 */
package com.welveno.ydx.mvp.ui.fragment;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 记录推课和撤回的回调。
 */
class RecommendRecordCallback implements Callback
{
    /**
     * The fragment that sent the request; the remaining fields are read by RecordResultTask.
     */
    final LivePushRecommendFragment this$0;
    final int val$apiType;
    final int val$position;
    final int val$requestId;
    final String val$requestRecommendId;
    final String val$requestStartTime;
    final String val$requestTitle;

    RecommendRecordCallback(LivePushRecommendFragment fragment, int apiType, int position, int requestId, String requestRecommendId, String requestTitle, String requestStartTime)
    {
        this.this$0 = fragment;
        this.val$apiType = apiType;
        this.val$position = position;
        this.val$requestId = requestId;
        this.val$requestRecommendId = requestRecommendId;
        this.val$requestTitle = requestTitle;
        this.val$requestStartTime = requestStartTime;
    }

    @Override
    public void onFailure(Call call, IOException e)
    {
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException
    {
        try
        {
            // A body without a numeric code, or with no msg, throws JSONException, which is
            // caught, so nothing is updated.
            JSONObject object = new JSONObject(response.body().string());
            int optInt = object.getInt("code");
            object.getString("msg");
            if (optInt == 1 && !this.this$0.isActivityGone(this.this$0.getActivity()) && this.this$0.isAdded())
            {
                this.this$0.getActivity().runOnUiThread(new RecordResultTask(this));
            }
        }
        catch (JSONException e)
        {

        }
    }
}
