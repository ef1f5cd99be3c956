/*
 * Maps the fixed integer indexes 0 to 6 to binding names. The table is filled once when the class
 * loads.
 */
package app.weather;

import android.util.SparseArray;

public abstract class BindingKeys {
    /**
     * Initial capacity 7 matches the seven put calls.
     */
    public static final SparseArray<String> bindingKeys = new SparseArray<>(7);
    static {
        bindingKeys.put(0, "_all");
        bindingKeys.put(1, "adapter");
        bindingKeys.put(2, "handler");
        bindingKeys.put(3, "mainVM");
        bindingKeys.put(4, "playControl");
        bindingKeys.put(5, "type");
        bindingKeys.put(6, "vm");
    }
}
