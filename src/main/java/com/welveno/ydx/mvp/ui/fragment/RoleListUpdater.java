package com.welveno.ydx.mvp.ui.fragment;

/**
 * Applies the fetched rows on the UI thread and then advances fragment.page.
 */
class RoleListUpdater implements Runnable {
    final RoleListCallback callback;
    /** Rows the server sent in the page just fetched. */
    final int received;

    RoleListUpdater(RoleListCallback callback, int received) {
        this.callback = callback;
        this.received = received;
    }

    @Override
    public void run() {
        AudioAdminMemberFragment fragment = callback.fragment;
        // A refresh replaces the adapter data, or shows emptyView when nothing has been collected.
        // A non-refresh shows the accumulated members list, the new page at its end.
        if (callback.refresh) {
            if (fragment.members.size() != 0) {
                fragment.adapter.setNewInstance(fragment.members);
            } else {
                fragment.adapter.setNewInstance(null);
                fragment.adapter.setEmptyView(fragment.emptyView);
            }
        } else {
            fragment.adapter.setList(fragment.members);
        }
        // A page shorter than pageSize is the last one.
        if (received < fragment.pageSize) {//如果条数小于pageSize,就说明没有更多数据
            fragment.adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
        fragment.page++;
    }
}
