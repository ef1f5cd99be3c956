/*
 * RAIN_C is the only constant and carries index 0, the first tab.
 */
package app.presenter;

/**
 * Sort tab the live-weather ranking pages open on; value is the tab's index in their tab row.
 */
public enum SortType {
    RAIN_C(0);

    public final int value;

    SortType(int value) {
        this.value = value;
    }
}
