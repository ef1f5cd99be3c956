/*
 * Concrete binding for the rain-rank row, with no variables and no observed fields. Callers pass
 * in the views directly, and dirty-flag bookkeeping is its only state. Because the constructor
 * never calls invalidateAll, mDirtyFlags starts at 0 and hasPendingBindings stays false until
 * invalidateAll is called.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import cn.com.cynovo.liveweather.R;

public class LiveweatherRainRankItemBindingImpl extends LiveweatherRainRankItemBinding  {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_1, 1);
        sViewsWithIds.put(R.id.tv_2, 2);
        sViewsWithIds.put(R.id.tv_county, 3);
        sViewsWithIds.put(R.id.tv_township, 4);
        sViewsWithIds.put(R.id.cl_3, 5);
        sViewsWithIds.put(R.id.tv_3, 6);
        sViewsWithIds.put(R.id.v_split_5, 7);
        sViewsWithIds.put(R.id.fl_trend, 8);
    }

    /**
     * The views are handed in directly rather than found with mapBindings, so the ids in
     * sViewsWithIds are not read by this constructor.
     */
    public LiveweatherRainRankItemBindingImpl(Object bindingComponent, View root, LinearLayout container, View separator) {
        super(bindingComponent, root, container, separator);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The single flag 0x1 marks a full rebind; nothing else ever sets a bit.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
