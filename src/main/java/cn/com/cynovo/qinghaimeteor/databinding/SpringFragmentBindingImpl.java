/*
 * Binds a ConstraintLayout screen in which every view is found by id, with no includes or
 * variables. Two ImageViews, a swipe-refresh layout, a TextView, a plain View and a WebView go to
 * the parent class, while a ConstraintLayout and a FrameLayout stay local. The dirty flags only
 * record whether a bind is pending. executeBindings clears them and applies nothing, so this
 * binding serves only to locate views.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

public class SpringFragmentBindingImpl extends SpringFragmentBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Nine slots in all: slot 0 is the root and each id below fills one further slot.
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.txt, 1);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.line, 2);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.back, 3);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.title, 4);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.share, 5);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.swipe_refresh, 6);
        sViewsWithIds.put(cn.com.cynovo.qinghaimeteor.R.id.webView, 7);
        // The numeric id fills slot 8, which the constructor casts to FrameLayout.
        sViewsWithIds.put(2131296573, 8);
    }

    public SpringFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // There is no includes table. Size 9 covers the root plus the eight id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private SpringFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 3 comes
        // first, slot 4 fourth and slot 1 fifth.
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.webkit.WebView) bindings[7]
            );
        androidx.constraintlayout.widget.ConstraintLayout line = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        android.widget.FrameLayout container = (android.widget.FrameLayout) bindings[8];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, marks a pending bind.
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
            // Returns true for any id and ignores the value.
            return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, nothing can mark this binding dirty from outside.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
