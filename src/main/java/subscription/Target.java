/*
 * instance holds a WeakReference, not the subscriber, so readers must call get() and expect null
 * once it is collected; tertiary starts null.
 */
package subscription;

import java.lang.ref.WeakReference;

/**
 * A registered subscriber, held weakly, with its tag; unregistering nulls the fields.
 */
public final class Target {
    public Object instance;
    public Object secondary;
    public Object tertiary;

    public Target(Object target, Object tag) {
        this.instance = new WeakReference<>(target);
        this.secondary = tag;
    }
}
