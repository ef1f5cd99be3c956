/*
 * Binds the live-weather fragment layout, which holds two tab strips, two pagers and several
 * header views. It declares no variables and observes no fields: setVariable accepts anything,
 * onFieldChange ignores every change, and the dirty flag only tracks whether a rebind was
 * requested. The constructor forwards ten already-resolved views to the abstract parent and
 * neither maps the view tree nor invalidates.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.cynovo.common_base.widget.NoScrollViewPager;
import cn.com.cynovo.liveweather.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class LiveweatherFragmentBindingImpl extends LiveweatherFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Returns true for every variable id without storing the value, so setting a variable is
        // never reported as unknown.
        return true;
    }

    static {
        // Nine view ids get binding slots 1 through 9; the map is built once when the class loads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.v_cutout, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.ll_station_type, 4);
        sViewsWithIds.put(R.id.tv_station_type, 5);
        sViewsWithIds.put(R.id.stl_ground, 6);
        sViewsWithIds.put(R.id.stl_farm, 7);
        sViewsWithIds.put(R.id.vp_ground, 8);
        sViewsWithIds.put(R.id.vp_farm, 9);
    }

    /**
     * Takes views that are already resolved instead of mapping the tree itself, and leaves
     * mDirtyFlags at 0, so hasPendingBindings stays false until invalidateAll runs.
     */
    public LiveweatherFragmentBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, ImageView imageView, LinearLayout linearLayout, SmartTabLayout smartTabLayout, SmartTabLayout smartTabLayout2, TextView textView, TextView textView2, View view2, NoScrollViewPager noScrollViewPager, NoScrollViewPager noScrollViewPager2) {
        super(obj, view, constraintLayout, imageView, linearLayout, smartTabLayout, smartTabLayout2, textView, textView2, view2, noScrollViewPager, noScrollViewPager2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag value only signals that requestRebind has a pass to run; executeBindings
            // then resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
