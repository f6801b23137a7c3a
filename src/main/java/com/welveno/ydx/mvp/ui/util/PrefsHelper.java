/*
 * Stores and reads simple settings in the private SharedPreferences file "userInfo", plus a list
 * of HistoryLocationEntity kept as a Gson JSON string under a key the caller chooses. Callers
 * normally go through the lazily created shared instance, which is built from the application
 * context. Every write uses commit, so the value is on disk before the method returns; the boolean
 * result of commit is dropped.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.welveno.ydx.app.AppDelegateImpl;
import com.welveno.ydx.mvp.ui.entity.HistoryLocationEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

public class PrefsHelper {
    private SharedPreferences prefs;

    private static final String PREFS_NAME = "userInfo";
    private static PrefsHelper instance = null;

    public PrefsHelper(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Creates the instance on the first call, taking a lock and checking null a second time so
     * that two threads racing here build only one. The public constructor still lets other code
     * open the same file as a separate object.
     */
    public static PrefsHelper getInstance() {
        if (instance == null) {
            synchronized (PrefsHelper.class) {
                if (instance == null) {
                    instance = new PrefsHelper(AppDelegateImpl.application);
                }
            }
        }
        return instance;
    }

    /**
     * Removes every key in the file, including keys written by code other than this class.
     */
    public void clear2() {
        prefs.edit().clear().commit();
    }

    public boolean getBoolean(String key) {
        return prefs.getBoolean(key, false);
    }
    /**
     * An absent key gives the empty-string default, which Gson parses to null, so callers receive
     * null rather than an empty list when nothing was saved.
     */
    public List<HistoryLocationEntity> getHistoryLocations(String key) {
        String result = prefs.getString(key, "");
        if (result==null)
            return null;
        Gson gson=new Gson();
        Type type = new TypeToken<List<HistoryLocationEntity>>(){}.getType();
        List<HistoryLocationEntity> list=gson.fromJson(result,type);
        return list;
    }

    /**
     * Same as getBoolean, except that a key that was never set reads as true instead of false.
     */
    public boolean getBooleanOrTrue(String key) {
        return prefs.getBoolean(key, true);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public long getLong(String key) {
        return prefs.getLong(key, 0);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putBoolean(String key, boolean value) {
        Editor editor = prefs.edit();
        String filterKey = key;
        editor.putBoolean(filterKey, value);
        editor.commit();
    }

    /**
     * The whole list is replaced on each call. A null list is written as the JSON text null and
     * reads back as null.
     */
    public void putHistoryLocations(String key, List<HistoryLocationEntity> value) {
        Editor editor = prefs.edit();
        Gson gson = new Gson();
        String json = gson.toJson(value);
        editor.putString(key, json);
        editor.commit();
    }

    public void putInt(String key, int value) {
        Editor editor = prefs.edit();
        String filterKey = key;
        editor.putInt(filterKey, value);
        editor.commit();
    }

    public void putLong(String key, long value) {
        Editor editor = prefs.edit();
        String filterKey = key;
        editor.putLong(filterKey, value);
        editor.commit();
    }

    public void putString(String key, String value) {
        Editor editor = prefs.edit();
        String filterKey = key;
        editor.putString(filterKey, value);
        editor.commit();
    }
}
