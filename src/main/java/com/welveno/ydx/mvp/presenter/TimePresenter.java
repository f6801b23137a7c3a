/*
 * Drives a seconds countdown and loads the banner and exemption data for a TimeExemptionView.
 * startCountdown runs a one-second interval on the io scheduler and delivers the ticks on the main
 * thread. When a countdown finishes it calls loadTimeBanner(true), so the banner reloads at the
 * end of each completed countdown. The two load methods each issue one model request, bind it via
 * RxUtils.bindToLifecycle, and route the envelope's data or message to the view. Every
 * subscription made here is passed to addDispose so the base class can dispose it.
 */
package com.welveno.ydx.mvp.presenter;

import android.app.Application;

import com.welveno.ydx.app.utils.RxUtils;
import com.welveno.ydx.contract.TimeExemptionContract;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionBannerBean;
import com.welveno.ydx.mvp.ui.entity.TimeExemptionDataBean;
import com.welveno.ydx.mvp.ui.http.BaseHttpBean;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class TimePresenter extends BasePresenter<TimeExemptionContract.TimeExemptionModel, TimeExemptionContract.TimeExemptionView> {
    @Inject
    RxErrorHandler rxErrorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    /**
     * Handle of the running countdown, set in onSubscribe. Because startCountdown disposes the
     * previous handle first, at most one countdown runs at a time.
     */
    private Disposable timerDisposable;

    @Inject
    public TimePresenter(TimeExemptionContract.TimeExemptionModel model, TimeExemptionContract.TimeExemptionView rootView) {
        super(model, rootView);
    }

    public void startCountdown(long seconds) {
        // Disposing before restarting keeps two timers from writing to the view at once. A
        // disposed timer never completes, so it does not trigger a banner reload.
        if (timerDisposable != null) {
            timerDisposable.dispose();
        }
        // intervalRange(0, seconds, 0, 1, SECONDS) emits 0 up to seconds - 1, the first one at
        // once, then completes. seconds = 0 completes with no tick, and a negative count makes
        // intervalRange throw.
        Observable.intervalRange(0, seconds, 0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Stored before any tick arrives, so a later startCountdown can cancel
                        // this timer. addDispose also ties the timer to the presenter's teardown.
                        timerDisposable = disposable;
                        TimePresenter.this.addDispose(disposable);
                    }

                    @Override
                    public void onNext(Long tick) {
                        // Shows the seconds left. For seconds = 3 the view gets 3, 2 and 1, one
                        // second apart, and onComplete follows right after 1, so 0 itself is never
                        // shown.
                        mRootView.showCountdown(seconds- tick);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Reloads the banner with needRefresh true once the countdown reaches its
                        // end.
                        loadTimeBanner(true);
                    }
                });
    }

    /**
     * needRefresh does not change the request; it is only handed on to showTimeBanner.
     */
    public void loadTimeBanner(boolean needRefresh) {
        mModel.queryTimeBanner()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TimeExemptionBannerBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<TimeExemptionBannerBean> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showTimeBanner(baseHttpBean.getData(), needRefresh);
                        } else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Overriding onSubscribe lets the base class dispose this request together
                        // with the others.
                        TimePresenter.this.addDispose(disposable);
                    }
                });
    }

    public void loadTimeExemptionData(){
        // Uses the same envelope routing as the banner load, but passes no extra flag to the view.
        mModel.queryTimeExemptionData()
                .compose(RxUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseHttpBean<TimeExemptionDataBean>>(rxErrorHandler) {
                    @Override
                    public void onNext(BaseHttpBean<TimeExemptionDataBean> baseHttpBean) {
                        if (baseHttpBean.isSuccess()) {
                            mRootView.showTimeExemptionData(baseHttpBean.getData());
                        }else {
                            mRootView.showError(baseHttpBean.getMsg());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        TimePresenter.this.addDispose(disposable);
                    }
                });
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy(), which handles what addDispose collected.
        this.rxErrorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }
}
