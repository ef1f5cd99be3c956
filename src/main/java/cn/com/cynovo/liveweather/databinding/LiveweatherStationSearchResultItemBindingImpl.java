/*
 * Binds one search result row that has no bound values, so its bookkeeping only tracks whether a
 * rebind is queued: invalidateAll sets bit 0x1 and executeBindings clears it.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.LinearLayout;

import cn.com.cynovo.liveweather.R;

public class LiveweatherStationSearchResultItemBindingImpl extends LiveweatherStationSearchResultItemBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the station, county, township and station code text ids to slots 1 to 4 of a
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_station, 1);
        sViewsWithIds.put(R.id.tv_county, 2);
        sViewsWithIds.put(R.id.tv_township, 3);
        sViewsWithIds.put(R.id.tv_stationCode, 4);
    }

    public LiveweatherStationSearchResultItemBindingImpl(Object bindingComponent, View root, LinearLayout layout) {
        super(bindingComponent, root, layout);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Nothing is observed, so no field change can mark the row dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the pending flag is reset; no view receives a value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;
}
