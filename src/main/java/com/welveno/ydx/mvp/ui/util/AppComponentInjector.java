/*
 * Process-wide holder for city data that Gson parses from the china_city_data.json asset. The
 * lists are static, so every caller shares them no matter which instance it uses. loadCities
 * flattens each top-level entry's nested city list into cities, while loadAllCities keeps the
 * parsed top-level list unchanged in cityListAll. getCityList loads lazily through the application
 * context while cities is still empty.
 */
package com.welveno.ydx.mvp.ui.util;

import android.content.Context;

import com.welveno.ydx.mvp.ui.entity.CityInfoBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AppComponentInjector {


    private static volatile AppComponentInjector instance = null;
    public static final String CITY_DATA_KEY = "bundata";
    private static List<CityInfoBean> cities = new ArrayList<>();
    private static List<CityInfoBean> cityListAll = new ArrayList<>();

    private AppComponentInjector() {
    }

    /**
     * Double-checked locking; the volatile field stops another thread from seeing a partly built
     * instance.
     */
    public static AppComponentInjector getInstance() {
        if (instance == null) {
            synchronized (AppComponentInjector.class) {
                if (instance == null) {
                    instance = new AppComponentInjector();
                }
            }
        }
        return instance;
    }

    /**
     * Returns the list without loading it, so it stays empty until loadCities or getCityList has
     * run.
     */
    public List<CityInfoBean> getCities() {
        return cities;
    }

    public List<CityInfoBean> getCityList() {
        if (cities.isEmpty()) loadCities(com.welveno.ydx.app.AppDelegateImpl.application);
        return cities;
    }

    public List<CityInfoBean> getAllCities() {
        return cityListAll;
    }

    //--------------------------------公共方法--------------------------------
    public void loadCities(Context context) {
        String json = WindowUtils.readAssetText(context, "china_city_data.json");
        Type listType = new TypeToken<ArrayList<CityInfoBean>>() {
        }.getType();

        List<CityInfoBean> cityInfoBeanList = new Gson().fromJson(json, listType);
        // Empty or unparseable JSON leaves cities unchanged, and a later getCityList call will try
        // again.
        if (cityInfoBeanList == null || cityInfoBeanList.isEmpty()) return;

        // Adds to the existing list rather than replacing it; for example, two top-level entries
        // with 3 and 5 nested cities add 8 items.
        for (int i = 0; i < cityInfoBeanList.size(); i++) {
            List<CityInfoBean> cityList = cityInfoBeanList.get(i).getCityList();
            for (int j = 0; j < cityList.size(); j++) {
                cities.add(cityList.get(j));
            }
        }
    }

    public void loadAllCities(Context context) {
        String json = WindowUtils.readAssetText(context, "china_city_data.json");
        Type listType = new TypeToken<ArrayList<CityInfoBean>>() {
        }.getType();

        // Replaces the list outright, and it becomes null if Gson returns null.
        cityListAll = new Gson().fromJson(json, listType);

    }

}
