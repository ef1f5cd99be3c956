/*
 * Maps data-binding variable ids 0 and 1 to their names, built once at class load.
 */
package app.presenter;

import android.util.SparseArray;

public abstract class DataBindingIds {
    public static final SparseArray idKeys;

    static {
        idKeys = new SparseArray(2);
        idKeys.put(0, "_all");
        idKeys.put(1, "handler");
    }
}
