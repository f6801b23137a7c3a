/*
 * Applies a paged-list result to a quick adapter. On success it replaces or appends the data, then
 * uses the page size to decide whether more pages remain. On failure it marks load-more as failed.
 * applyListState also stops the swipe-refresh spinner first.
 */
package com.welveno.ydx.mvp.ui.util

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.welveno.ydx.mvp.ui.entity.ListDataUiState

class ListStateUtils{
companion object{
    /**
     * A returned page shorter than this is treated as the last one.
     */
    private const val pageSize = 15

    fun getPageSize(): Int {
        return pageSize
    }
    /**
     *@param data 状态
     *@param baseQuickAdapter Adapter
     *@param swipeRefreshLayout 刷新
     *根据参数刷新列表
     */
    @JvmStatic
    fun <T> applyListState(
        data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>,
        swipeRefreshLayout: SwipeRefreshLayout
    ) {
        //隐藏下拉刷新的进度条
        swipeRefreshLayout.isRefreshing = false
        if (data.isSuccess){
            // With isFirstEmpty the adapter data is left as it is, yet the size check below still
            // runs, so an empty page ends load-more.
            if (!data.isFirstEmpty) {
                if (data.isRefresh) {
                    baseQuickAdapter.setNewInstance(data.listData)
                } else {
                    baseQuickAdapter.addData(data.listData)
                }
            }
            // For example, 12 items calls loadMoreEnd, while 15 items calls loadMoreComplete so
            // the next page may load.
            if (data.listData.size < getPageSize()) {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            } else {
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            // Load-more is switched back on before the failure call so loading can be attempted
            // again.
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }

    @JvmStatic
    fun <T> applyListStateNoRefresh(
        data: ListDataUiState<T>, baseQuickAdapter: BaseQuickAdapter<T, *>
    ) {

        if (data.isSuccess) {
            if (!data.isFirstEmpty) {
                if (data.isRefresh) {
                    baseQuickAdapter.setNewInstance(data.listData)
                } else {
                    baseQuickAdapter.addData(data.listData)
                }
            }
            if (data.listData.size < getPageSize()) {
                baseQuickAdapter.loadMoreModule.loadMoreEnd()
            } else {
                baseQuickAdapter.loadMoreModule.loadMoreComplete()
            }
        } else {
            baseQuickAdapter.loadMoreModule.isEnableLoadMore = true
            baseQuickAdapter.loadMoreModule.loadMoreFail()
        }
    }

}

}
