package com.welveno.ydx.mvp.ui.fragment;

/**
 * Applies the fetched rows on the UI thread and then advances fragment.page.
 */
class RoleListUpdater implements Runnable {
    final RoleListCallback callback;

    RoleListUpdater(RoleListCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        AudioAdminMemberFragment fragment = callback.fragment;
        // A refresh replaces the adapter data, or shows emptyView when nothing has been collected.
        // A non-refresh passes the whole accumulated members list to addData().
        if (callback.refresh) {
            if (fragment.members.size() != 0) {
                fragment.adapter.setNewInstance(fragment.members);
            } else {
                fragment.adapter.setNewInstance(null);
                fragment.adapter.setEmptyView(fragment.emptyView);
            }
        } else {
            fragment.adapter.addData(fragment.members);
        }
        // The check uses the total accumulated size, not this page's count. For example, 15 rows
        // from page 1 plus 15 from page 2 gives 30, which is not less than 15, so more pages are
        // assumed.
        if (fragment.members.size() < fragment.pageSize) {//如果条数小于pageSize,就说明没有更多数据
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
        fragment.page++;
    }
}
