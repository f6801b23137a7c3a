/*
 * Applies one fetched page of prohibited members to AudioForbiddenMemberFragment's adapter on the
 * main thread, then sets the load-more state and advances the page counter. MemberListCallback
 * runs it after updating fragment.members, reaching the fragment through the callback's fields.
 */
package com.welveno.ydx.mvp.ui.fragment;

class ListUpdateRunnable implements Runnable{

    /**
     * Gives access to the refresh flag and, through it, to the fragment's adapter, members and
     * page.
     */
    final MemberListCallback callback;
    /** Rows the server sent in the page just fetched. */
    final int received;

    ListUpdateRunnable(MemberListCallback callback, int received){
        this.callback = callback;
        this.received = received;
    }

    @Override
    public void run() {
        // A refresh replaces the adapter's data outright; with no members the data is cleared and
        // the empty view shown instead.
        if(callback.refresh) {
            if(callback.fragment.members.size() != 0) {
                callback.fragment.adapter.setNewInstance(callback.fragment.members);
            }else{
                callback.fragment.adapter.setNewInstance(null);
                callback.fragment.adapter.setEmptyView(callback.fragment.emptyView);
            }
        }else{
            // On load-more, the whole accumulated members list is handed over, not just the new
            // page.
            callback.fragment.adapter.setList(callback.fragment.members);
        }
        // A page shorter than pageSize is the last one.
        if(received < callback.fragment.pageSize){
            callback.fragment.adapter.getLoadMoreModule().loadMoreEnd();
        }else{
            callback.fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Advanced even after the last page, so the next load-more asks for the page after it.
        callback.fragment.page++;
    }
}
