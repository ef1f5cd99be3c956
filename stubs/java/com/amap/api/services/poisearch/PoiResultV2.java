// A plain stand-in for AMap search (com.amap.api.services), because it needs AMap's servers; answers from stubs/amap/places.csv.
// Written from the app's calls: only the classes and members the app uses.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;

/** One page of places found for a query. */
public class PoiResultV2 {
    private final PoiSearchV2.Query query;
    private final ArrayList<PoiItemV2> pois;
    private final int pageCount;

    PoiResultV2(PoiSearchV2.Query query, ArrayList<PoiItemV2> pois, int pageCount) {
        this.query = query;
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItemV2> getPois() { return pois; }

    public PoiSearchV2.Query getQuery() { return query; }

    public int getPageCount() { return pageCount; }
}
