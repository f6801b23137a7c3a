/*
 * Applies a successful push or withdrawal on the UI thread, using the fragment, row position and
 * course fields held by RecommendRecordCallback.
 */
package com.welveno.ydx.mvp.ui.fragment;

import com.welveno.ydx.mvp.ui.util.PrefsHelper;

import java.util.Date;

/**
 * 推课或撤回成功后在主线程更新列表并发送群消息。
 */
class RecordResultTask implements Runnable
{
    final RecommendRecordCallback recommendRecordCallback;

    RecordResultTask(RecommendRecordCallback recommendRecordCallback)
    {
        this.recommendRecordCallback = recommendRecordCallback;
    }

    @Override
    public void run()
    {
        // apiType 1 is a withdrawal: the row is unmarked and a type 7 message carries only the
        // course id.
        if (recommendRecordCallback.val$apiType == 1)
        {
            recommendRecordCallback.this$0.adapter.getData().get(recommendRecordCallback.val$position).setIsRemmo(false);
            recommendRecordCallback.this$0.sendCustomMessage(7, recommendRecordCallback.val$requestId, "", "", "");
        } else if (recommendRecordCallback.val$apiType == 2)
        {
            // Saves the push time in epoch seconds under the same key initRecommendList reads, so
            // a reopened sheet resumes the remaining cooldown.
            String key = "time" + recommendRecordCallback.this$0.adapter.getData().get(recommendRecordCallback.val$position).getId();
            Date date = new Date();
            long l = date.getTime() / 1000;
            PrefsHelper.getInstance().putLong(key, l);
            recommendRecordCallback.this$0.adapter.getData().get(recommendRecordCallback.val$position).setIsRemmo(true);
            recommendRecordCallback.this$0.adapter.getData().get(recommendRecordCallback.val$position).setCanCheck(false);
            // Locks the row for countdownSeconds; the loop unlocks it once the time has counted
            // down to 0.
            recommendRecordCallback.this$0.adapter.getData().get(recommendRecordCallback.val$position).setTime(recommendRecordCallback.this$0.countdownSeconds);
            recommendRecordCallback.this$0.sendCustomMessage(5, recommendRecordCallback.val$requestId, recommendRecordCallback.val$requestRecommendId, recommendRecordCallback.val$requestTitle, recommendRecordCallback.val$requestStartTime);
            // Stopping before starting keeps a single loop running; with two loops, each would
            // take a second off every row on every tick.
            recommendRecordCallback.this$0.stopCountdown();
            recommendRecordCallback.this$0.startCountdown();
        }
        // Runs for every apiType so the list shows the changed row.
        recommendRecordCallback.this$0.adapter.notifyDataSetChanged();
    }
}
