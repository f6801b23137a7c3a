// Stand-in for AMap location's fix: a Location with an error code (0 = success) and a city.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    private int errorCode;
    private String city;

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(AMapLocation other) {
        super(other);
        errorCode = other.errorCode;
        city = other.city;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }
}
