package com.welveno.ydx.mvp.ui.fragment;

/**
 * Main-thread step that moves a fetched page from the fragment's member list into the adapter and
 * then advances the page counter.
 */
class ListUpdateRunnable implements Runnable{

    final MemberListCallback callback;

    ListUpdateRunnable(MemberListCallback callback){
        this.callback = callback;
    }

    @Override
    public void run() {
        if(callback.refresh) {
            if(callback.fragment.members.size() != 0) {
                callback.fragment.adapter.setNewInstance(callback.fragment.members);
            }else{
                callback.fragment.adapter.setNewInstance(null);
                callback.fragment.adapter.setEmptyView(callback.fragment.emptyView);
            }
        }else{
            callback.fragment.adapter.addData(callback.fragment.members);
        }
        // Compares the size of the whole accumulated list, not just the newest page, with
        // pageSize. For example, a first page of 15 followed by a second of 3 gives 18, which is
        // not less than 15, so loading is not marked as ended.
        if(callback.fragment.members.size() < callback.fragment.pageSize){
            callback.fragment.adapter.getLoadMoreModule().loadMoreEnd();
        }else{
            callback.fragment.adapter.getLoadMoreModule().loadMoreComplete();
        }
        callback.fragment.page++;
    }
}
