// Stand-in for AMap search's POI search: answers without network with one POI built from the query.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiSearch {
    public static final String EXTENSIONS_ALL = "all";

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String ctgr;
        private final String city;
        private int pageSize = 20;
        private int pageNum;
        private String extensions;

        public Query(String query, String ctgr, String city) {
            this.query = query;
            this.ctgr = ctgr;
            this.city = city;
        }

        public String getQueryString() {
            return query;
        }

        public String getCategory() {
            return ctgr;
        }

        public String getCity() {
            return city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setExtensions(String extensions) {
            this.extensions = extensions;
        }

        public String getExtensions() {
            return extensions;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.range = radiusInMeters;
        }

        public LatLonPoint getCenter() {
            return center;
        }

        public int getRange() {
            return range;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * On the main thread: on page 0 one POI titled with the keyword (the city when it is empty), in the query's
     * city, at the bound's centre or else the device's location; later pages are empty.
     */
    public void searchPOIAsyn() {
        String city = query.getCity() == null ? "" : query.getCity();
        String keyword = query.getQueryString() == null ? "" : query.getQueryString();
        // The bound's radius and the query's category and extensions are ignored, whereas AMap
        // uses them to filter and detail results.
        LatLonPoint point = bound != null ? bound.getCenter() : here();
        ArrayList<PoiItem> pois = new ArrayList<>();
        if (query.getPageNum() == 0 && query.getPageSize() > 0) {
            // The single POI always has id "1" and only its city name set, so province, district
            // and adcode stay empty.
            PoiItem item = new PoiItem("1", point, keyword.isEmpty() ? city : keyword, keyword);
            item.setCityName(city);
            pois.add(item);
        }
        PoiResult result = new PoiResult(query, pois);
        OnPoiSearchListener l = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            // The code is always success, whereas AMap reports failures through rCode.
            if (l != null) l.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
        });
    }

    private static LatLonPoint here() {
        AMapLocation location = AMapLocationClient.getDeviceLocation();
        return new LatLonPoint(location.getLatitude(), location.getLongitude());
    }
}
