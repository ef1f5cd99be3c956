/*
 * Orders statistics rows by one numeric column, chosen through a view id, in ascending or
 * descending order. compare reads the same getter from both rows based on columnId and subtracts
 * the two values. It negates the difference when descending and reduces it to -1, 0 or 1.
 */
package liveweather.listeners;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.bean.LiveStatComparable;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

public final class StatValueComparator implements Comparator<LiveStatComparable> {

    public final int columnId;

    public StatValueComparator(int i, boolean z) {
        this.columnId = i;
        this.descending = z;
    }

    @Override // java.util.Comparator
    public final int compare(LiveStatComparable liveStatComparable, LiveStatComparable liveStatComparable2) {
        LiveStatComparable liveStatComparable3 = liveStatComparable;
        LiveStatComparable liveStatComparable4 = liveStatComparable2;
        Intrinsics.checkNotNullParameter(liveStatComparable3, "t0");
        Intrinsics.checkNotNullParameter(liveStatComparable4, "t1");
        int i = this.columnId;
        double first;
        double second;
        // cl_stat_2 to cl_stat_5 map to the first to fourth values; any other id falls back to the
        // first value.
        if (i == R.id.cl_stat_2) {
            first = liveStatComparable3.getFirstValue();
            second = liveStatComparable4.getFirstValue();
        } else if (i == R.id.cl_stat_3) {
            first = liveStatComparable3.getSecondValue();
            second = liveStatComparable4.getSecondValue();
        } else if (i == R.id.cl_stat_4) {
            first = liveStatComparable3.getThirdValue();
            second = liveStatComparable4.getThirdValue();
        } else if (i == R.id.cl_stat_5) {
            first = liveStatComparable3.getFourthValue();
            second = liveStatComparable4.getFourthValue();
        } else {
            first = liveStatComparable3.getFirstValue();
            second = liveStatComparable4.getFirstValue();
        }
        double d = first - second;
        if (this.descending) {
            d = -d;
        }
        // Example: values 3.5 and 1.2 give d = 2.3 and a result of 1; descending turns it into -1.
        // Equal values, or a NaN difference, give 0, since NaN is neither above nor below zero.
        return d > 0.0d ? 1 : d < 0.0d ? -1 : 0;
    }

    public final boolean descending;

    @Override // java.util.Comparator
    public final boolean equals(Object obj) {
        return false;
    }
}
