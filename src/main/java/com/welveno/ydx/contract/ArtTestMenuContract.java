package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.ArtTestMenuEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the view and model for the art test menu screen in the MVP pattern.
 */
public interface ArtTestMenuContract {
    interface ArtTestMenuView extends IView {
        void showArtTestMenu(ArtTestMenuEntity entity);
    }

    interface ArtTestMenuModel extends IModel {
        /**
         * Emits the menu wrapped in BaseHttpBean; nothing runs until the Observable is subscribed.
         */
        Observable<BaseHttpBean<ArtTestMenuEntity>> queryArtTestMenu();
    }
}
