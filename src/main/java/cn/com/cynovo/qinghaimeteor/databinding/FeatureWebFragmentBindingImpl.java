/*
 * Connects the back and close image views of a web fragment layout to a presenter through one
 * shared ClickDispatcher. setVariable stores the presenter and sets flag 0x1, and invalidateAll
 * sets 0x2. executeBindings takes both flags under the lock and sets or clears the two click
 * listeners. The public constructor gathers nine views through mapBindings, hands six of them to
 * the base fields and requests a first pass.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class FeatureWebFragmentBindingImpl extends FeatureWebFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 3 to 8 come from view ids; slots 1 and 2, the back and close views, are not
        // in this table and are found by their binding tags, so the constructor clears those tags
        // afterwards.
        sViewsWithIds.put(2131297452, 3);
        sViewsWithIds.put(2131296455, 4);
        sViewsWithIds.put(2131297299, 5);
        sViewsWithIds.put(2131297031, 6);
        sViewsWithIds.put(2131297578, 7);
        sViewsWithIds.put(2131296573, 8);
    }
    // listeners
    public ClickDispatcher mPresenterClickListener;

    public FeatureWebFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 9 is the slot count: the root at 0, two tagged image views at 1 and 2, and six id-mapped
        // views at 3 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FeatureWebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRefreshLayout) bindings[6]
            , (TextView) bindings[5]
            , (View) bindings[3]
            , (WebView) bindings[7]
            );
        // views that have no field of their own are still type-checked
        ConstraintLayout barLayout = (ConstraintLayout) bindings[4];
        FrameLayout contentLayout = (FrameLayout) bindings[8];
        // Clearing the binding tags after lookup means these views no longer carry the binding
        // marker.
        this.backView.setTag(null);
        this.closeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id 2 holds the presenter
        if (2 == variableId) {
            this.mPresenter = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenter = mPresenter;
        ClickDispatcher presenterClickListener;
        // A listener is prepared only when a flag is set and a presenter exists; otherwise it
        // stays null, and the views lose their listener.
        if ((dirtyFlags & 0x3L) != 0 && presenter != null) {
            presenterClickListener = mPresenterClickListener;
            if (presenterClickListener == null) {
                // Created once and then reused, so later passes only change its listener field.
                presenterClickListener = new ClickDispatcher(5);
                mPresenterClickListener = presenterClickListener;
            }
            presenterClickListener.listener = presenter;
        } else {
            presenterClickListener = null;
        }
        // Example: setVariable(2, null) sets 0x1, so this pass runs with presenterClickListener
        // null and both views end up with no click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views share the same listener object.
            this.backView.setOnClickListener(presenterClickListener);
            this.closeView.setOnClickListener(presenterClickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
