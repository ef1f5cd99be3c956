/*
 * Binds the stat layout that the station element screen includes. The constructor finds two
 * RecyclerViews, two TextViews and a plain View through mapBindings, but no expression writes to
 * them. A rebind therefore only clears the dirty flags, and nothing outside can mark them dirty.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import cn.com.cynovo.liveweather.R;

public class LiveweatherStationStatBindingImpl extends LiveweatherStationStatBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 1 to 5; slot 0 is the root LinearLayout, whose tag the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_past_title, 1);
        sViewsWithIds.put(R.id.tv_future_title, 2);
        sViewsWithIds.put(R.id.rv_past, 3);
        sViewsWithIds.put(R.id.v_split, 4);
        sViewsWithIds.put(R.id.rv_future, 5);
    }

    public LiveweatherStationStatBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // No layouts are included, so null is passed; six slots cover the root and the five mapped
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private LiveweatherStationStatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root is tagged with this binding, and a full invalidation queues the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used here; the field starts with every bit set until this
                // call narrows it.
                mDirtyFlags = 0x2L;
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
        if (5 == variableId) {
            // the station code is accepted but not bound to any view
            String stationCode = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no outside change can mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
