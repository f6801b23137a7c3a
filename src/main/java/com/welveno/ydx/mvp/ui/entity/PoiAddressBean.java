/*
 * Immutable search result: the constructor sets every field and there are no setters, so a changed
 * result needs a new object. The coordinates stay text and must be parsed before any numeric use.
 */
package com.welveno.ydx.mvp.ui.entity;

/**
 * One address search result: coordinates as text, the place name (detailAddress, shown as the
 * title), its street address (text), province, city, district, adcode, and type (1 input tip,
 * 2 POI search).
 */
public class PoiAddressBean {

    private String longitude;
    private String latitude;
    private String detailAddress;
    private String text;
    private String province;
    private String city;
    private String district;
    private String adCode;
    /**
     * Only 1 and 2 are given meanings above; any other number matches neither source.
     */
    private int type;

    /**
     * Most arguments are Strings in a fixed order, so swapping them still compiles. Longitude
     * comes first: ("120.15", "30.28", ...) gives longitude 120.15 and latitude 30.28.
     */
    public PoiAddressBean(String longitude, String latitude, String detailAddress, String text,
                          String province, String city, String district, String adCode, int type) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.detailAddress = detailAddress;
        this.text = text;
        this.province = province;
        this.city = city;
        this.district = district;
        this.adCode = adCode;
        this.type = type;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public String getText() {
        return text;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getType() {
        return type;
    }
}
