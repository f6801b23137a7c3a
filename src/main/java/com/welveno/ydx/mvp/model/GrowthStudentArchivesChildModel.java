/*
 * Fetches archive records for one child, inside a fragment-scoped screen. queryListArchives gets
 * AppApiService from the repository manager held by BaseModel and returns its Observable
 * unchanged. onDestroy releases the two injected references after BaseModel has cleaned up.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.ArchivesContract;
import com.welveno.ydx.mvp.ui.entity.ArtAnswerEntity;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class GrowthStudentArchivesChildModel extends BaseModel implements ArchivesContract.ArchivesModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    /**
     * The repository manager is the only value given at construction; mGson and mApplication are
     * set later by the factory.
     */
    @Inject
    public GrowthStudentArchivesChildModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * child_id is passed through as it is, with no check; the request starts only when the result
     * is subscribed.
     */
    @Override
    public Observable<BaseHttpBean<ArtAnswerEntity>> queryListArchives(int child_id) {
        return mRepositoryManager.obtainRetrofitService(AppApiService.class)
                .queryListArchives(child_id);
    }

    /**
     * Clears both fields after the base cleanup; any read after this returns null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
