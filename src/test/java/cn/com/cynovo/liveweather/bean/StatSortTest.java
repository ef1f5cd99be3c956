/*
 * Each row carries only a county name plus a first and third value. Rows are sorted with
 * StatValueComparator for a column id and direction, and the assertion compares the county names
 * in sorted order. Every assertion therefore checks one column and one direction against the same
 * three rows.
 */
package cn.com.cynovo.liveweather.bean;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import cn.com.cynovo.liveweather.R;
import liveweather.listeners.StatValueComparator;
import org.junit.Test;

/** Job 8: the pro statistics table sorts its county rows by the column header that was tapped. */
public class StatSortTest {

    private static LiveStatComparable row(String county, double first, double third) {
        LiveStatComparable row = new LiveStatComparable();
        row.COUNTYNAME = county;
        row.firstValue = first;
        row.thirdValue = third;
        return row;
    }

    private static List<String> sorted(List<LiveStatComparable> rows, int column, boolean descending) {
        // Sorting a copy leaves the shared Arrays.asList list in its a, b, c order, so every
        // assertion starts from the same input.
        List<LiveStatComparable> copy = new ArrayList<>(rows);
        Collections.sort(copy, new StatValueComparator(column, descending));
        List<String> names = new ArrayList<>();
        for (LiveStatComparable row : copy) {
            names.add(row.COUNTYNAME);
        }
        return names;
    }

    @Test
    public void rowsFollowTheTappedColumnInEitherDirection() {
        List<LiveStatComparable> rows = Arrays.asList(row("a", 0.4, 3), row("b", 0.1, 9), row("c", 0.25, 1));

        // The cl_stat_2 column orders by firstValue, which is 0.1 for b, 0.25 for c and 0.4 for a.
        // Ascending that gives b, c, a; descending gives a, c, b.
        assertEquals(Arrays.asList("b", "c", "a"), sorted(rows, R.id.cl_stat_2, false));
        assertEquals(Arrays.asList("a", "c", "b"), sorted(rows, R.id.cl_stat_2, true));
        // The cl_stat_4 column orders by thirdValue, which is 9 for b, 3 for a and 1 for c.
        // Descending that gives b, a, c.
        assertEquals(Arrays.asList("b", "a", "c"), sorted(rows, R.id.cl_stat_4, true));
        // A column the table doesn't know sorts by the first value.
        assertEquals(Arrays.asList("b", "c", "a"), sorted(rows, 0, false));
    }
}
