/*
 * Folds the included title bar's binding into this layout's update cycle: executeBindings,
 * hasPendingBindings, invalidateAll and setLifecycleOwner are each also passed on to titleInclude,
 * so the nested layout refreshes together with the outer one. The outer layout binds no variables
 * of its own; its dirty flags only record an invalidateAll (bit 0x2) or a change reported by the
 * included binding (bit 0x1).
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.qinghaimeteor.R;

import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class FcstweatherFragmentBindingImpl extends FcstweatherFragmentBinding{

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four view slots; the one include, declared on the root at index 0, fills slot 1 with the
        // common_image_title_with_share layout, while tab_layout and view_pager take slots 2 and
        // 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"common_image_title_with_share"}, new int[]{1}, new int[]{2131492918});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 2);
        sViewsWithIds.put(R.id.view_pager, 3);
    }

    public long mDirtyFlags;


    public FcstweatherFragmentBindingImpl(Object _bindingComponent, View _root, ConstraintLayout rootLayout, SmartTabLayout tabLayout, CommonImageTitleWithShareBinding titleInclude, ViewPager viewPager) {
        super(_bindingComponent, _root, rootLayout, tabLayout, titleInclude, viewPager);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work even though this binding has none of its own.
        executeBindingsOn(titleInclude);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the title bar counts as pending for this binding too.
        if (titleInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // Invalidate the child as well, so its views are also rewritten on the coming rebind.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleInclude((CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleInclude(CommonImageTitleWithShareBinding titleInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

}
