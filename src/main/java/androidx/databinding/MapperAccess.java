/*
 * Public static bridges that forward to protected ViewDataBinding methods. Sharing
 * ViewDataBinding's package is what lets this class reach them. Code in other packages calls these
 * to map a layout's views and to wire its included and root bindings.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The module mappers build some bindings themselves (the shrinker inlined the Impl constructors
 * there); this gives them the protected ViewDataBinding calls those constructors made.
 */
public final class MapperAccess {
    private MapperAccess() {
    }

    public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
        return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
    }

    public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
        binding.setContainedBinding(included);
    }

    public static void setRootTag(ViewDataBinding binding, View root) {
        binding.setRootTag(root);
    }
}
