// Stands in for MVPArms (com.jess.arms): registers screens that declare @Subscribe methods with EventBus.
package com.jess.arms.integration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

public final class EventBusManager {
    private static final EventBusManager INSTANCE = new EventBusManager();

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Registers the subscriber if it or one of its own superclasses declares a @Subscribe method (EventBus rejects any other). */
    public void register(Object subscriber) {
        if (haveAnnotation(subscriber) && !EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    private boolean haveAnnotation(Object subscriber) {
        for (Class<?> c = subscriber.getClass(); c != null; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("java.") || name.startsWith("android.") || name.startsWith("androidx.")) {
                return false;
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.isAnnotationPresent(Subscribe.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
