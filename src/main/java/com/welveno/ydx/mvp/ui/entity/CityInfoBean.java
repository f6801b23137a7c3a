/*
 * Describes one node of a place tree: an id, a name and an optional list of child nodes of the
 * same type, so one class serves every level. It can be sent through Android Parcels. Its three
 * fields are written and read in the same order, and the child list is rebuilt recursively through
 * CREATOR. findCity offers a lookup by name within one level of the tree.
 */
package com.welveno.ydx.mvp.ui.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class CityInfoBean implements Parcelable {

    /**
     * id :
     * name :
     * cityList : [{"id":"","name":"","cityList":[{"id":"","name":""}]},{"id":"","name":"","cityList":[{"id":"","name":""}]},{"id":"","name":"","cityList":[{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""},{"id":"","name":""}]}]
     */

    private String id;
    private String name;
    /**
     * Child nodes at the next level. This may be null, and its getter returns it as is, unlike id
     * and name.
     */
    private ArrayList<CityInfoBean> cityList;

    public CityInfoBean() {
    }

    public ArrayList<CityInfoBean> getCityList() {
        return cityList;
    }

    public String getId() {
        // Null becomes "", so callers and findCity can compare names without a null check.
        return id == null ? "" : id;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public void setCityList(ArrayList<CityInfoBean> cityList) {
        this.cityList = cityList;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Scans one level only and returns the first entry whose name equals the argument; children
     * are not searched. No match gives null, and any exception (for example a null list, a null
     * name or a null entry) also gives null.
     */
    public static CityInfoBean findCity(List<CityInfoBean> list, String name) {
        try {
            CityInfoBean resultBean = null;
            for (int i = 0; i < list.size(); i++) {
                CityInfoBean dataBean = list.get(i);
                if (name.equals(dataBean.getName())) {
                    return (CityInfoBean) dataBean;
                }
            }
            return resultBean;
        } catch (Exception e) {
            return null;
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // The read side in the Parcel constructor must keep this id, name, list order. A null list
        // is written as a marker that createTypedArrayList turns back into null.
        dest.writeTypedList(this.cityList);
    }

    protected CityInfoBean(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.cityList = in.createTypedArrayList(CREATOR);
    }

    public static final Creator<CityInfoBean> CREATOR = new Creator<CityInfoBean>() {
        @Override
        public CityInfoBean createFromParcel(Parcel source) {
            return new CityInfoBean(source);
        }

        @Override
        public CityInfoBean[] newArray(int size) {
            return new CityInfoBean[size];
        }
    };
}
