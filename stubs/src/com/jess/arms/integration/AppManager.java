// Stands in for MVPArms (com.jess.arms): keeps the open activities so the app can reach the top one or close them all.
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> mActivityList = new LinkedList<>();
    private Application mApplication;
    private Activity mCurrentActivity;

    private final Application.ActivityLifecycleCallbacks mCallbacks = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (mActivityList) {
                mActivityList.add(activity);
            }
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (mActivityList) {
                mActivityList.remove(activity);
            }
            if (mCurrentActivity == activity) {
                mCurrentActivity = null;
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            mCurrentActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    };

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    /** Called by the framework's Application in onCreate: starts tracking that application's activities. */
    public void init(Application application) {
        if (mApplication != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mCallbacks);
        }
        synchronized (mActivityList) {
            mActivityList.clear();
        }
        mApplication = application;
        application.registerActivityLifecycleCallbacks(mCallbacks);
    }

    /** The activity last resumed (the one in front), or null once it is destroyed. */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    /** The most recently created activity that is not destroyed yet, or null. */
    public Activity getTopActivity() {
        synchronized (mActivityList) {
            return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
        }
    }

    /** Starts from the top activity, or from the application in a new task when none is open. */
    public void startActivity(Intent intent) {
        Activity top = getTopActivity();
        if (top == null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mApplication.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    /** Shows the message to the user, on the main thread. */
    public void showSnackbar(String message, boolean isLong) {
        // This stub shows a Toast through the application context, where MVPArms shows a Snackbar
        // on the content view of the current (or else the top) activity.
        Runnable show = () -> Toast.makeText(mApplication, message, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }

    public void killAll() {
        List<Activity> activities;
        synchronized (mActivityList) {
            activities = new ArrayList<>(mActivityList);
        }
        for (Activity activity : activities) {
            activity.finish();
        }
    }

    /** Finishes every activity, then ends the process. */
    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }
}
