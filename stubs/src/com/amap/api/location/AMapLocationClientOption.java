// Stand-in for AMap location's request options.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode {
        Hight_Accuracy
    }

    /**
     * Mode, address, Wi-Fi scan and mock settings are stored but never read, so unlike AMap they
     * change nothing here.
     */
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean wifiActiveScan = true;
    private boolean mockEnable;
    private long interval = 2000;

    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) {
        locationMode = mode;
        return this;
    }

    public AMapLocationClientOption setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
        return this;
    }

    public AMapLocationClientOption setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
        return this;
    }

    public boolean isOnceLocation() {
        return onceLocation;
    }

    public AMapLocationClientOption setWifiActiveScan(boolean wifiActiveScan) {
        this.wifiActiveScan = wifiActiveScan;
        return this;
    }

    public AMapLocationClientOption setMockEnable(boolean mockEnable) {
        this.mockEnable = mockEnable;
        return this;
    }

    /** Milliseconds between fixes when not located once. */
    public AMapLocationClientOption setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public long getInterval() {
        return interval;
    }
}
