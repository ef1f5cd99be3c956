/*
 * Binds the title bar layout from views handed in by the constructor. It holds no bound values, so
 * its dirty bit 0x1 only records that a rebind was asked for, and executeBindings just clears it.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.cynovo.liveweather.R;

public class LiveweatherStationTitleBindingImpl extends LiveweatherStationTitleBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the title bar's view ids to slots 1 to 7 of a bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_cutout, 1);
        sViewsWithIds.put(R.id.cl_title, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.ll_title, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.v_search, 6);
        sViewsWithIds.put(R.id.iv_title_share, 7);
    }

    public LiveweatherStationTitleBindingImpl(Object bindingComponent, View root, ImageView ivBack, ImageView ivTitleShare,
            LinearLayout llTitle, LinearLayout llRoot, TextView tvTitle, View vCutout, View vSearch) {
        // The views arrive already found, so no tree walk happens here.
        super(bindingComponent, root, ivBack, ivTitleShare, llTitle, llRoot, tvTitle, vCutout, vSearch);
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
        // Nothing is observed, so no outside change can mark it dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    public  long mDirtyFlags;
}
