/*
 * Tracks three dirty bits in mDirtyFlags: 0x1 for a change in the included imageTitle binding, 0x2
 * for a new ClickHandler and 0x4 for a full rebind. setVariable and onFieldChange set bits while
 * holding the lock on this object. executeBindings later takes and clears them, hands the handler
 * to imageTitle as its presenter when 0x2 or 0x4 was set, and then flushes imageTitle's own
 * bindings.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleBinding;

import com.zhpan.indicator.IndicatorView;

import app.presenter.ClickHandler;

public class MainFragmentWarnDetailBindingImpl extends MainFragmentWarnDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_image_title"},
            new int[] {1},
            new int[] {2131492917});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297532, 2);
        sViewsWithIds.put(2131296610, 3);
    }

    public MainFragmentWarnDetailBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            IndicatorView indicatorView, CommonImageTitleBinding imageTitle, ViewPager viewPager) {
        super(bindingComponent, root, rootLayout, indicatorView, imageTitle, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x4 on its own means rebind everything.
                mDirtyFlags = 0x4L;
        }
        imageTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (imageTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted; other ids return false and set no bit. A value of the wrong type
        // throws ClassCastException before any flag changes.
        if (2 == variableId) {
            this.mViewModel = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageTitle((CommonImageTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageTitle(CommonImageTitleBinding ImageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        imageTitle.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a bit set after this point
            // waits for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;
        // Example: flags 0x2 give 0x2 & 0x6 = 0x2, so the handler is pushed; flags 0x1 give 0, so
        // the presenter stays as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            this.imageTitle.setPresenter(viewModel);
        }
        // Runs on every pass, whatever the flags were.
        executeBindingsOn(imageTitle);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): imageTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
