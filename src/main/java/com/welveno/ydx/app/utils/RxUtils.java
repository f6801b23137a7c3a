/*
 * Supplies Rx transformers that run a request on the io thread, deliver results on the main
 * thread, and stop delivery once a lifecycle-aware view is destroyed. applySchedulers adds loading
 * UI on top of bindToLifecycle.
 */
package com.welveno.ydx.app.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jess.arms.mvp.IView;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

/**
 * 请求线程切换与生命周期绑定
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * 请求在 io 线程, 结果回到主线程; 请求期间显示加载
     */
    public static <T> ObservableTransformer<T, T> applySchedulers(final IView view) {
        // The subscribeOn(io) nearest the source decides where the request runs, and the later
        // subscribeOn(mainThread) makes showLoading run on the main thread. doFinally hides the
        // loading on completion, on error or on disposal, including the disposal caused by the
        // lifecycle cut-off composed last.
        return observable -> observable.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(view::hideLoading)
                .compose(bindToLifecycle(view));
    }

    /**
     * 请求在 io 线程, 结果回到主线程; 页面销毁后不再回调
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(final IView view) {
        return observable -> {
            Observable<T> scheduled = observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            // A view that is not a LifecycleOwner gets only the thread switching and keeps
            // receiving results after it is closed.
            if (!(view instanceof LifecycleOwner)) {
                return scheduled;
            }
            // The observer is registered when the transformer is applied, not at subscription, and
            // a new one is added for each composed stream. takeUntil ends the stream as soon as
            // ON_DESTROY is pushed.
            PublishSubject<Object> destroyed = PublishSubject.create();
            ((LifecycleOwner) view).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    destroyed.onNext(event);
                }
            });
            return scheduled.takeUntil(destroyed);
        };
    }
}
