/*
 * Concrete image-viewer binding that stores the four views passed to its constructor and tracks a
 * single dirty bit. invalidateAll sets that bit and requests a rebind, hasPendingBindings reports
 * it, and executeBindings clears it without binding any values to the views.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.common_base.R;
import cn.com.cynovo.common_base.widget.SafeViewPager;

import com.zhpan.indicator.IndicatorView;

public class ActivityImageShowBindingImpl extends ActivityImageShowBinding {

    /**
     * Maps layout view ids to binding slot indexes 1 to 3, with slot 0 left for the root; the
     * constructor here takes its views directly and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp, 1);
        sViewsWithIds.put(R.id.inV, 2);
        sViewsWithIds.put(R.id.iv_save, 3);
    }

    public ActivityImageShowBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            IndicatorView indicator, ImageView saveImage, SafeViewPager viewPager) {
        super(bindingComponent, root, rootLayout, indicator, saveImage, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit that means rebind everything,
                // then schedules the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero from invalidateAll until executeBindings resets it, so this
            // reports true throughout that interval.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Returns true for every variable id while storing nothing, so a caller cannot tell an
        // unknown variable from an accepted one.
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
            // Resetting the flags is the whole rebind, because this layout has no bound
            // expressions; this also makes hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
