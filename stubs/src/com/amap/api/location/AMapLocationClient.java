// Stand-in for AMap's location client: reports the device's location (a fixed one that tests may replace).
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/** Fixes are delivered on the main thread: one at start, then one per interval unless located once. */
public class AMapLocationClient {
    /**
     * All clients share this fix and never read GPS or network positioning, as AMap's client does.
     */
    private static AMapLocation deviceLocation = defaultLocation();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) return;
            if (option.isOnceLocation()) started = false;
            else handler.postDelayed(this, option.getInterval());
            if (listener != null) listener.onLocationChanged(new AMapLocation(getDeviceLocation()));
        }
    };

    public AMapLocationClient(Context context) {
    }

    /** What the device reports from now on (its city, coordinates or error code). */
    public static synchronized void setDeviceLocation(AMapLocation location) {
        deviceLocation = location;
    }

    public static synchronized AMapLocation getDeviceLocation() {
        return deviceLocation;
    }

    private static AMapLocation defaultLocation() {
        AMapLocation location = new AMapLocation("lbs");
        location.setLatitude(39.9042);
        location.setLongitude(116.4074);
        location.setCity("北京市");
        return location;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(report);
        started = true;
        handler.post(report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }
}
