/*
 * Both interfaces are empty, so this pair only supplies the view and model types for the page.
 */
package com.welveno.ydx.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

/**
 * 选择城市 (城市数据来自本地 assets, 无网络请求)
 */
public interface ChooseCityContract {
    interface View extends IView {
    }

    interface Model extends IModel {
    }
}
