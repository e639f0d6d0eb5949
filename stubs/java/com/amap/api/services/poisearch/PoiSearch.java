// Stand-in for AMap search (com.amap.api.services.poisearch.PoiSearch): the POI search server cannot be had, so this
// searches the stand-in place list (amap/places.tsv on the class path) — by keyword in name or address, and/or within
// the bound's radius of its centre sorted by distance — one page at a time, answering on the main looper with code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

public class PoiSearch {

    private static List<PoiItem> places;

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context is not used by this stub.
     */
    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public SearchBound getBound() {
        return bound;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    /**
     * AMap searches off the calling thread, but here the whole search, including the first load of
     * the place list, runs on the caller's thread. Only the listener call is posted to the main
     * looper.
     */
    public void searchPOIAsyn() {
        final PoiResult result = new PoiResult(query, search());
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    private ArrayList<PoiItem> search() {
        String keyword = query.keyword == null ? "" : query.keyword.trim().toLowerCase(Locale.ROOT);
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places()) {
            if (!keyword.isEmpty()
                    && !place.getTitle().toLowerCase(Locale.ROOT).contains(keyword)
                    && !place.getSnippet().toLowerCase(Locale.ROOT).contains(keyword)) {
                continue;
            }
            if (bound != null && distance(bound.center, place.getLatLonPoint()) > bound.radius) {
                continue;
            }
            found.add(place);
        }
        if (bound != null && (bound.distanceSort || query.distanceSort)) {
            found.sort(Comparator.comparingDouble(place -> distance(bound.center, place.getLatLonPoint())));
        }
        // Pages count from 1; 0 is taken as the first page.
        int from = (Math.max(query.pageNum, 1) - 1) * query.pageSize;
        int to = Math.min(from + query.pageSize, found.size());
        return from < to ? new ArrayList<>(found.subList(from, to)) : new ArrayList<PoiItem>();
    }

    /** Metres along the earth's surface. */
    private static double distance(LatLonPoint a, LatLonPoint b) {
        double lat1 = Math.toRadians(a.getLatitude());
        double lat2 = Math.toRadians(b.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(b.getLongitude() - a.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * 6371000.0 * Math.asin(Math.sqrt(h));
    }

    // Fields: name, address, province, city, district, adcode, lat, lng.
    private static synchronized List<PoiItem> places() {
        if (places == null) {
            List<PoiItem> list = new ArrayList<>();
            InputStream in = PoiSearch.class.getResourceAsStream("/amap/places.tsv");
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
                String line;
                while ((line = reader.readLine()) != null) {
                    if (line.isEmpty() || line.startsWith("#")) {
                        continue;
                    }
                    String[] f = line.split("\t");
                    PoiItem item = new PoiItem("P" + (list.size() + 1),
                            new LatLonPoint(Double.parseDouble(f[6]), Double.parseDouble(f[7])), f[0], f[1]);
                    item.setProvinceName(f[2]);
                    item.setCityName(f[3]);
                    item.setAdName(f[4]);
                    item.setAdCode(f[5]);
                    list.add(item);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            places = list;
        }
        return places;
    }

    /** What to look for: a keyword (empty for any place); the category and the city are not used. */
    public static class Query {

        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean distanceSort;

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean isDistanceSort() {
            return distanceSort;
        }

        public void setDistanceSort(boolean distanceSort) {
            this.distanceSort = distanceSort;
        }
    }

    /** A circle to search within: centre and radius in metres; its places come nearest first unless told otherwise. */
    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this(center, radiusInMeters, true);
        }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * This stub never calls onPoiItemSearched, since it has no search by id.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
