// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.PoiItemV2;
import com.amap.api.services.core.Places;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Keyword search over the places file: a place matches when its name or address contains the keyword
 * (and, with a city given, its province, city, district or one of their codes contains the city).
 * Results come a page at a time (page numbers from 1); the listener gets them on the main thread with code 1000.
 */
public class PoiSearchV2 {
    public static final int CODE_SUCCESS = 1000;

    /** Told the places found. */
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int code);

        void onPoiItemSearched(PoiItemV2 item, int code);
    }

    /** A keyword, category and city, with paging. */
    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String keyword, String category) {
            this(keyword, category, "");
        }

        public Query(String keyword, String category, String city) {
            this.keyword = keyword;
            this.category = category;
            this.city = city;
        }

        public String getQueryString() { return keyword; }

        public String getCategory() { return category; }

        public String getCity() { return city; }

        public int getPageSize() { return pageSize; }

        public void setPageSize(int pageSize) { this.pageSize = Math.max(1, pageSize); }

        public int getPageNum() { return pageNum; }

        public void setPageNum(int pageNum) { this.pageNum = Math.max(1, pageNum); }
    }

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearchV2(Context context, Query query) {
        this.query = query;
    }

    public void setQuery(Query query) { this.query = query; }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }

    private static boolean contains(String text, String part) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(part.toLowerCase(Locale.ROOT));
    }

    /** Searches now and returns the page asked for. */
    public PoiResultV2 searchPOI() {
        String keyword = query.getQueryString() == null ? "" : query.getQueryString().trim();
        String city = query.getCity() == null ? "" : query.getCity().trim();
        List<PoiItemV2> matches = new ArrayList<>();
        for (PoiItemV2 p : Places.all()) {
            // The query's category is never checked, so places of every type can match, unlike
            // AMap, which limits results to the given category.
            boolean byKeyword = keyword.isEmpty() || contains(p.getTitle(), keyword) || contains(p.getSnippet(), keyword);
            boolean byCity = city.isEmpty() || contains(p.getProvinceName(), city) || contains(p.getCityName(), city)
                    || contains(p.getAdName(), city) || city.equals(p.getCityCode()) || city.equals(p.getAdCode());
            if (byKeyword && byCity) {
                matches.add(p);
            }
        }
        int size = query.getPageSize();
        int from = Math.min(matches.size(), (query.getPageNum() - 1) * size);
        int to = Math.min(matches.size(), from + size);
        int pageCount = (matches.size() + size - 1) / size;
        return new PoiResultV2(query, new ArrayList<>(matches.subList(from, to)), pageCount);
    }

    /** Searches on a background thread and reports the result to the listener on the main thread. */
    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        new Thread(() -> {
            PoiResultV2 result = searchPOI();
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onPoiSearched(result, CODE_SUCCESS));
            }
        }, "PoiSearchV2").start();
    }
}
