/*
 * queryArtTestMenu takes no arguments and emits an ArtTestMenuEntity in BaseHttpBean, which
 * showTestMenu accepts on the view side.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface TestMenuContract {

    interface TestMenuView extends IView {
        void showTestMenu(ArtTestMenuEntity data);
    }

    interface TestMenuModel extends IModel {
        Observable<BaseHttpBean<ArtTestMenuEntity>> queryArtTestMenu();
    }
}
