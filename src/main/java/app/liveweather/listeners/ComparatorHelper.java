/*
 * Compares two rank entries by their Double compare values, and sorts missing values after present
 * ones whatever the direction.
 */
package app.liveweather.listeners;

import java.util.Comparator;

import cn.com.cynovo.liveweather.bean.LiveRankComparable;

/**
 * Orders rank entries by their compare value; entries without a value go last. Kind 0 (lite
 * lists) takes an ascending flag, kind 1 (pro lists) a descending flag.
 */
public final class ComparatorHelper implements Comparator<LiveRankComparable> {
    public final int kind;
    public final boolean flag;

    public ComparatorHelper(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public int compare(LiveRankComparable a, LiveRankComparable b) {
        Double va = a.getCompareValue();
        Double vb = b.getCompareValue();
        if (va == null || vb == null) {
            // Two nulls tie, and where a null goes does not depend on kind or flag.
            return va == null ? (vb == null ? 0 : 1) : -1;
        }
        // For example, values 1.0 and 2.0 give -1 for kind 0 with flag true, and 1 for kind 1 with
        // flag true.
        boolean ascending = kind == 0 ? flag : !flag;
        int result = Double.compare(va, vb);
        return ascending ? result : -result;
    }
}
