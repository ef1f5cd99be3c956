/*
 * Holds one int constant, DEFAULT_VALUE, set to 0 in the static initializer.
 */
package defaults;

import java.util.HashMap;

public abstract class AppConstants {

    public final static int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new HashMap<>();
    }
}
