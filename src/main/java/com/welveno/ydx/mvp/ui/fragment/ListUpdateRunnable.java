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
                callback.fragment.adapter.p1(callback.fragment.members);
            }else{
                callback.fragment.adapter.p1(null);
                callback.fragment.adapter.b1(callback.fragment.emptyView);
            }
        }else{
            callback.fragment.adapter.u(callback.fragment.members);
        }
        // Compares the size of the whole accumulated list, not just the newest page, with
        // pageSize. For example, a first page of 15 followed by a second of 3 gives 18, which is
        // not less than 15, so loading is not marked as ended.
        if(callback.fragment.members.size() < callback.fragment.pageSize){
            callback.fragment.adapter.k0().A();
        }else{
            callback.fragment.adapter.k0().z();
        }
        callback.fragment.page++;
    }
}
