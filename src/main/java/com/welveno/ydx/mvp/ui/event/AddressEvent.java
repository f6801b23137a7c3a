/*
 * A mutable event built up field by field through eight setters before it is sent. Any field that
 * is never set stays null, so a reader must check each one.
 */
package com.welveno.ydx.mvp.ui.event;

/**
 * The address picked on the map search page: province, city, district, street, house number,
 * adcode and coordinates, all as text.
 */
public class AddressEvent {

    private String province;
    private String city;
    private String district;
    private String street;
    private String houseNumber;
    /**
     * Kept as text like the other fields, so a code with leading zeros keeps them.
     */
    private String adcode;
    /**
     * The coordinates are strings, so any arithmetic needs Double.parseDouble first. It throws
     * NumberFormatException on text that is not a number; "30.25" gives 30.25.
     */
    private String latitude;
    private String longitude;

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setHouseNumber(String houseNumber) {
        this.houseNumber = houseNumber;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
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

    public String getStreet() {
        return street;
    }

    public String getHouseNumber() {
        return houseNumber;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
