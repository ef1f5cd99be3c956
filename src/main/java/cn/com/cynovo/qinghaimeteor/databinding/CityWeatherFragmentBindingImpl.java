/*
 * Binding for a city weather screen with a search view, a list and an included title bar with
 * share. It has no variables, so its mask only tracks a title change (0x1) and a full refresh
 * (0x2). The constructor receives views that were already found and passes them up. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each also act on the child binding
 * held in titleBar.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

public class CityWeatherFragmentBindingImpl extends CityWeatherFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root at 0, the include at 1, and the four id-mapped views, rootLayout
        // among them, at 2 to 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"common_image_title_with_share"},
            new int[] {1},
            new int[] {2131492918});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rootLayout, 2);
        sViewsWithIds.put(R.id.searchView, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.imageSort, 5);
    }

    /**
     * Hands the given views to the base class without lookup or tagging of its own.
     */
    public CityWeatherFragmentBindingImpl(Object bindingComponent, View root, ConstraintLayout rootLayout,
            MaterialSearchView searchView, RecyclerView recyclerView, CommonImageTitleWithShareBinding titleBar,
            TextView actionButton, TextView tvLocation) {
        super(bindingComponent, root, rootLayout, searchView, recyclerView, titleBar, actionButton, tvLocation);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the everything bit; the title is invalidated next so that it rebinds as
                // well.
                mDirtyFlags = 0x2L;
        }
        titleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pass is pending if this mask or the title binding has outstanding work.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variables are declared; every id returns true while nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title; other local ids are ignored.
                return onChangeTitleBinding((CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleWithShareBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1, and any other field id is reported as unhandled.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBar.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // This binding sets nothing on its own views, so the pass is a clear followed by the
            // title's bind.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(titleBar);
    }
    // dirty flags: 0x1L title binding, 0x2L everything
    public long mDirtyFlags;
}
