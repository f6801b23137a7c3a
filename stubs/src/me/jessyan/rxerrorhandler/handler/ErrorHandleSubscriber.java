// Stands in for RxErrorHandler (me.jessyan.rxerrorhandler): an Observer whose errors go to the global listener.
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final ErrorHandlerFactory mHandlerFactory;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        this.mHandlerFactory = rxErrorHandler.getHandlerFactory();
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        mHandlerFactory.handleError(t);
    }
}
