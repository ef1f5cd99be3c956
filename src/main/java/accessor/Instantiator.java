/*
 * One shared instance whose only work is calling setAccessible(true) on whatever reflective member
 * it is handed.
 */
package accessor;

import java.lang.reflect.AccessibleObject;

/** Opens private constructors and fields to reflection. */
public final class Instantiator {
    public static final Instantiator INSTANCE = new Instantiator();

    public void makeAccessible(AccessibleObject accessibleObject) {
        accessibleObject.setAccessible(true);
    }
}
