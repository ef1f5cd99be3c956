/*
 * Binds the PDF browsing layout: the public constructor locates the views by id, hands seven of
 * them to the base class, then tags the root and starts a first rebind. Its dirty flag starts with
 * every bit set and is cleared by executeBindings, which binds no values. Variables and field
 * changes are accepted or ignored without storing anything.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.R;

import com.github.barteksc.pdfviewer.PDFView;

public class ActivityPdfBrowseBindingImpl extends ActivityPdfBrowseBinding  {

    /**
     * Assigns each view id a slot from 1 to 11 in the array returned by mapBindings; slot 0 is the
     * root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl, 1);
        sViewsWithIds.put(R.id.pdf, 2);
        sViewsWithIds.put(R.id.cl_ctrl, 3);
        sViewsWithIds.put(R.id.ll_last, 4);
        sViewsWithIds.put(R.id.v_last, 5);
        sViewsWithIds.put(R.id.tv_last, 6);
        sViewsWithIds.put(R.id.ll_next, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
        sViewsWithIds.put(R.id.v_next, 9);
        sViewsWithIds.put(R.id.iv_back, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
    }

    public ActivityPdfBrowseBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Twelve slots are needed: the root at index 0 plus the 11 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private ActivityPdfBrowseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order, so a change to
        // either side must keep them matched. Slots 5, 6, 8 and 9 are found but not passed on.
        super(bindingComponent, root
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (PDFView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the dirty bit and schedules the first bind right after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with the single full-rebind bit; the
                // constructor's first rebind also passes through here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Because the flag starts with every bit set, this returns true from construction
            // until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing, since this layout declares no variables.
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
            // Only clears the flags; there are no expressions to evaluate, so views keep whatever
            // state other code gives them.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
