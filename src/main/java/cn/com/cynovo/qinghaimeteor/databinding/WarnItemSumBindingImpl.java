/*
 * Binds a summary item whose five TextViews all send clicks to the current CurrWarnSumAdapter
 * through one shared ViewClickHandler. setAdapter and invalidateAll record dirty bits under the
 * object lock and request a rebind. executeBindings then creates or reuses the handler, points it
 * at the adapter and sets it on the five views, or sets null on them when there is no adapter.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import cn.com.cynovo.qinghaimeteor.adapter.warn.CurrWarnSumAdapter;
import app.view.ViewClickHandler;

public class WarnItemSumBindingImpl extends WarnItemSumBinding  {

    // one click listener shared by all five text views, created lazily
    public ViewClickHandler clickListener;

    public WarnItemSumBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id table is passed, so the six slots hold only the root and the five text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private WarnItemSumBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is not field order: textView1 is slot 2, textView2 is slot 4, textView3 is
        // slot 5, textView4 is slot 1 and textView5 is slot 3.
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        ((FrameLayout) bindings[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; executeBindings treats it the same as an
                // adapter change.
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
        // Variable id 1 is the adapter; any other id returns false.
        if (1 == variableId) {
            setAdapter((CurrWarnSumAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setAdapter(@Nullable CurrWarnSumAdapter Adapter) {
        // The field is written outside the lock and only the bit is set under it.
        // notifyPropertyChanged(1) uses the same id that setVariable accepts.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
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
            // Reading and zeroing the bits together means a setAdapter call made during the pass
            // is handled on the next pass.
            mDirtyFlags = 0;
        }
        CurrWarnSumAdapter adapter = this.adapter;
        // Mask 0x3 joins the adapter bit and the full-refresh bit. After construction the flags
        // are 0x2, so adapterDirty is 2, the adapter is null, and all five views get a null
        // listener. After setAdapter(a) the flags are 0x1, so a handler is created or reused with
        // target a.
        long adapterDirty = dirtyFlags & 0x3L;
        ViewClickHandler listener;

        if (adapterDirty != 0 && adapter != null) {
            // The handler object is kept across passes and only its target changes, so all views
            // share one instance.
            listener = this.clickListener;
            if (listener == null) {
                listener = new ViewClickHandler(3);
                this.clickListener = listener;
            }
            listener.target = adapter;
        } else {
            // A null adapter clears the listeners on the views instead of leaving a handler that
            // points at an earlier adapter.
            listener = null;
        }
        // Listeners are set only when one of the two bits is set; otherwise the views keep what
        // they had.
        if (adapterDirty != 0) {
            this.textView1.setOnClickListener(listener);
            this.textView2.setOnClickListener(listener);
            this.textView3.setOnClickListener(listener);
            this.textView4.setOnClickListener(listener);
            this.textView5.setOnClickListener(listener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
