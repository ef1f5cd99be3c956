/*
 * Holds the locations screen views without any binding expressions, so its binding logic does
 * nothing. The constructor only forwards the resolved views to the base class. invalidateAll sets
 * a flag that executeBindings clears again without touching any view. There are no observed
 * fields, and setVariable reports success for every id without storing anything.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

public class MainFragmentLocationsBindingImpl extends MainFragmentLocationsBinding {

    /**
     * Id-to-index entries 1 to 6 for the screen's views, which are identified by android:id only.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
        sViewsWithIds.put(R.id.search_view, 2);
        sViewsWithIds.put(R.id.image_menu, 3);
        sViewsWithIds.put(R.id.text_default, 4);
        sViewsWithIds.put(R.id.semantic, 5);
        sViewsWithIds.put(R.id.list_places, 6);
    }

    public long mDirtyFlags;

    /**
     * Forwards the six views to the base in its parameter order. No tags are cleared and no rebind
     * is scheduled here.
     */
    public MainFragmentLocationsBindingImpl(Object _bindingComponent, View root, LinearLayout layout, ImageView flSearch,
                                            MaterialSearchView searchView, RecyclerView recyclerView, TextView tvLocateInfo,
                                            View view) {
        super(
                _bindingComponent,
                root,
                layout,
                flSearch,
                searchView,
                recyclerView,
                tvLocateInfo,
                view);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until the next executeBindings
            // resets it.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and value, and the argument is not stored anywhere.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Only resets the flags, because there are no expressions to evaluate.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

}
