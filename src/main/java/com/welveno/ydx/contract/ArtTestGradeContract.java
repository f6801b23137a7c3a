package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.ArtTestGradeEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * Pairs the view and model for an art test grade.
 */
public interface ArtTestGradeContract {
    interface ArtTestGradeView extends IView {
        void showArtTestGrade(ArtTestGradeEntity entity);
    }

    interface ArtTestGradeModel extends IModel {
        /**
         * id selects which grade record is returned.
         */
        Observable<BaseHttpBean<ArtTestGradeEntity>> queryArtTestGrade(int id);
    }
}
