/*
 * Connects clickHandler to imageView's click listener through one cached ClickDispatcher.
 * setVariable stores the handler and sets bit 0x1, and invalidateAll sets 0x2; on either bit,
 * executeBindings points the dispatcher at the current handler and installs it, or installs null
 * when there is no handler.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

import cn.com.cynovo.qinghaimeteor.R;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class FeatureFragmentBindingImpl extends FeatureFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    /**
     * Created on the first bind that has a non-null handler and kept afterwards; only its listener
     * field changes.
     */
    public ClickDispatcher clickHandler2;
    public long mDirtyFlags;

    public FeatureFragmentBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout, ImageView imageView, SmartTabLayout tabLayout, View divider, ViewPager viewPager) {
        super(_bindingComponent, _root, rootLayout, imageView, tabLayout, divider, viewPager);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Read once into a local so the whole pass uses a single handler value.
        ClickHandler handler = this.clickHandler;


        ClickDispatcher androidViewViewOnClickListener = null;

        if ((dirtyFlags & 3L) != 0) {


            // With a null handler the local stays null, and setOnClickListener(null) below removes
            // the click listener.
            if (handler != null) {
                // reuse one dispatcher and point it at the current handler
                androidViewViewOnClickListener = clickHandler2;
                if (androidViewViewOnClickListener == null) {
                    androidViewViewOnClickListener = new ClickDispatcher(4);
                    clickHandler2 = androidViewViewOnClickListener;
                }
                // Retargeting the shared dispatcher means a handler swap needs no new object.
                androidViewViewOnClickListener.listener = handler;
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            this.imageView.setOnClickListener(androidViewViewOnClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns bit 0x2, which is inside mask 3, so the listener is reapplied on the next
            // pass.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable; other ids return false with no state change.
        if (2 == variableId) {
            this.clickHandler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
