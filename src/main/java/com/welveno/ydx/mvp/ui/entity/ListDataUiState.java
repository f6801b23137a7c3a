/*
 * Bundles the result of one list load: a success flag, error text, several state flags and the
 * loaded items of type T.
 */
package com.welveno.ydx.mvp.ui.entity;

import java.util.List;

/**
 * All flags default to false, and errorMsg and listData default to null; each setter writes its
 * value independently, so nothing here keeps isEmpty consistent with listData or clears errorMsg
 * when isSuccess is set to true.
 */
public class ListDataUiState<T> {
    private boolean isSuccess;
    private String errorMsg;
    private boolean isEmpty;
    private boolean isRefresh;
    private boolean isFirstEmpty;
    private boolean hasMore;
    private List<T> listData;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isEmpty() {
        return isEmpty;
    }

    public void setEmpty(boolean empty) {
        isEmpty = empty;
    }

    public boolean isRefresh() {
        return isRefresh;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public boolean isFirstEmpty() {
        return isFirstEmpty;
    }

    public void setFirstEmpty(boolean firstEmpty) {
        isFirstEmpty = firstEmpty;
    }

    public boolean isHasMore() {
        return hasMore;
    }

    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    public List<T> getListData() {
        return listData;
    }

    public void setListData(List<T> listData) {
        this.listData = listData;
    }
}
