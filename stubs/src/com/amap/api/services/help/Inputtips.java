// Stand-in for AMap search's input tips: answers without network with one tip built from the query.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tipList, int rCode);
    }

    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * On the main thread: one tip named after the typed text, in the query's city, at the device's location
     * (no geocoding is done here).
     */
    public void requestInputtipsAsyn() {
        String city = query.getCity() == null ? "" : query.getCity();
        AMapLocation here = AMapLocationClient.getDeviceLocation();
        List<Tip> tips = new ArrayList<>();
        // The tip's adcode is always empty, unlike the tips AMap's service returns.
        tips.add(new Tip(query.getKeyword(), city + query.getKeyword(), city, "",
                new LatLonPoint(here.getLatitude(), here.getLongitude())));
        InputtipsListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (l != null) l.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
        });
    }
}
