/*
 * Holds one city name, set by the constructor and changeable through setCityName; nothing here
 * merges duplicate names.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One city of the search history, kept as JSON in PrefsHelper under "city_history".
 */
public class HistoryLocationEntity {

    private String cityName;

    public HistoryLocationEntity(String cityName) {
        this.cityName = cityName;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
