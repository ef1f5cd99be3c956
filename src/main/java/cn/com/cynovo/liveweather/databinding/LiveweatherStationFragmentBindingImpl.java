/*
 * Binds the station screen, whose only dynamic part is the included title layout. It takes its
 * views ready-made through the constructor, and every refresh just forwards to titleBinding. Dirty
 * bits record either a change in the title binding (0x1) or a full invalidation (0x2), and both
 * lead to the same step in executeBindings.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.common_base.widget.SafeViewPager;
import cn.com.cynovo.liveweather.BR;
import cn.com.cynovo.liveweather.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LiveweatherStationFragmentBindingImpl extends LiveweatherStationFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: slot 0 includes the title layout, which is bound into slot 1, and the tab
        // strip and pager ids map to slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"liveweather_station_title"},
            new int[] {1},
            new int[] {R.layout.liveweather_station_title});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.stl, 2);
        sViewsWithIds.put(R.id.vp, 3);
    }

    public LiveweatherStationFragmentBindingImpl(Object bindingComponent, View root, ConstraintLayout constraintLayout,
            SmartTabLayout tabLayout, LiveweatherStationTitleBinding titleBinding, SafeViewPager viewPager) {
        super(bindingComponent, root, constraintLayout, tabLayout, titleBinding, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Full invalidation is passed down so the title views are redone as well.
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title binding; only a whole-value change (BR._all) marks it dirty.
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bits are cleared without being read, because every case is handled the same way,
            // by rebinding the title.
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleBinding);
    }
    /* dirty flags
        0x1L: titleBinding
        0x2L: invalidate all
    */
    public  long mDirtyFlags;
}
