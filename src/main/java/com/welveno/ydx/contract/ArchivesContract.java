/*
 * Pairs a view callback with one model query: queryListArchives(businessId) emits an
 * ArtAnswerEntity wrapped in BaseHttpBean, and showArchives takes that same entity type.
 */
package com.welveno.ydx.contract;

import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ArchivesContract {

    interface ArchivesView extends IView {

        void showArchives(ArtAnswerEntity artAnswerEntity);
    }

    interface ArchivesModel extends IModel {
        Observable<BaseHttpBean<ArtAnswerEntity>> queryListArchives(int businessId);
    }
}
