/*
 * Implements BroadcastPageContract.BroadcastPageModel with one data call that passes a keyword to
 * AppApiService, which it obtains from the repository manager. Gson and Application are set by
 * field injection after the constructor and dropped in onDestroy.
 */
package com.welveno.ydx.mvp.model;

import android.app.Application;

import com.welveno.ydx.app.api.service.AppApiService;
import com.welveno.ydx.contract.BroadcastPageContract;
import com.welveno.ydx.mvp.ui.entity.LiveHomeBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class BroadcastModel extends BaseModel implements
    BroadcastPageContract.BroadcastPageModel {
  @Inject
  Gson mGson;
  @Inject
  Application mApplication;

  @Inject
  public BroadcastModel(IRepositoryManager repositoryManager) {
    super(repositoryManager);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Runs after the parent's cleanup; neither field may be used once this is done.
    this.mGson = null;
    this.mApplication = null;
  }

  @Override
  public Observable<BaseHttpBean<LiveHomeBean>> queryBroadcastPage(String keyword) {
    return mRepositoryManager.obtainRetrofitService(AppApiService.class).queryBroadcastPage(keyword);
  }
}
