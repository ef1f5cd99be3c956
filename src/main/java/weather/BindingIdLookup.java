/*
 * Maps binding ids 0 to 4 to their variable names in a shared SparseArray.
 */
package weather;

import android.util.SparseArray;

public abstract class BindingIdLookup {
  public static final SparseArray idNames = new SparseArray(5);
  static {
    idNames.put(0,"_all");
    idNames.put(1,"handler");
    idNames.put(2,"mainVM");
    idNames.put(3,"type");
    idNames.put(4,"vm");
  }
}
