/*
 * Holds one integer resource id constant in a nested holder class; neither class can be
 * instantiated.
 */
package androidx.lifecycle.runtime;

public final class LifecycleRuntimeResources {

    public static final class id {
        public static final int view_tree_lifecycle_owner = 2131297526;

        private id() {
        }
    }

    private LifecycleRuntimeResources() {
    }
}
