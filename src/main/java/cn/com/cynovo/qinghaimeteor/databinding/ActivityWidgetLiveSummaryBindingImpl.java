/*
 * Binds the live-summary layout: a root frame holding one fragment container, with no variables,
 * so a single everything bit is all it tracks. The public constructor maps two slots, clears the
 * root tag, stores the binding on the root and schedules a first pass. Since no values flow to
 * views, a pass only resets the mask.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import cn.com.cynovo.qinghaimeteor.R;

public class ActivityWidgetLiveSummaryBindingImpl extends ActivityWidgetLiveSummaryBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Container id to slot 1; mapBindings places the root in slot 0.
        sViewsWithIds.put(R.id.fragmentContainer, 1);
    }

    public ActivityWidgetLiveSummaryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // A size of 2 and null includes describe exactly the root and the container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ActivityWidgetLiveSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed, so no child or observable can report changes here.
        super(bindingComponent, root, 0);
        // the container has no field; the cast only checks its type
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        ((FrameLayout) bindings[0]).setTag(null);
        // The root tag is reset to null before this binding is stored on the root.
        setRootTag(root);
        // Sets the single bit and asks for the first rebind.
        invalidateAll();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable exists; any id is reported as set even though nothing is kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // A pass has nothing to apply, so it just marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flags: 0x1L everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
