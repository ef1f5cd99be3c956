/*
 * Binds the image-play layout so that a tap on its container is passed to the view model as a
 * refresh request. The constructor maps fourteen slots, creates one ClickHandler with this binding
 * as its ClickListener and forces a full rebind. executeBindings attaches that handler to the
 * container only when the full-rebind bit is set. Setting the view model stores it and marks bit
 * 0x1 but updates no view, because the callback reads mViewModel only when a tap arrives.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import callback.ClickHandler;
import callback.ClickListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.weather.callbacks.ImgPlayViewModel;

public class DeprecateLayoutImgPlayBindingImpl extends DeprecateLayoutImgPlayBinding implements ClickListener {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 13 are looked up by id; slot 13 becomes contentView.
        sViewsWithIds.put(2131296718, 2);
        sViewsWithIds.put(2131297171, 3);
        sViewsWithIds.put(2131297296, 4);
        sViewsWithIds.put(2131296648, 5);
        sViewsWithIds.put(2131296964, 6);
        sViewsWithIds.put(2131296719, 7);
        sViewsWithIds.put(2131296640, 8);
        sViewsWithIds.put(2131296657, 9);
        sViewsWithIds.put(2131296653, 10);
        sViewsWithIds.put(2131296650, 11);
        sViewsWithIds.put(2131296644, 12);
        sViewsWithIds.put(2131297454, 13);
    }
    @NonNull
    public final ClickHandler mCallback1;

    public DeprecateLayoutImgPlayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Fourteen slots and no included layouts, hence the null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private DeprecateLayoutImgPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (LinearLayout) bindings[1]
            , (View) bindings[13]
            );
        this.container.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // One handler is made per binding and reused on each full rebind, so the container always
        // gets the same listener object.
        mCallback1 = new ClickHandler(this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit, the only bit executeBindings acts on.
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
        // Only variable id 4 is accepted; other ids return false.
        if (4 == variableId) {
            // Stored so the click callback can read it later; the 0x1 bit set next triggers no
            // view update in executeBindings.
            this.mViewModel = (ImgPlayViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(4);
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
            // Flags are copied and cleared under the lock, so a change raised during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches the listener: after construction the flags are 0x2 and the
        // listener is set; a later setVariable leaves 0x1, and nothing is done.
        if ((dirtyFlags & 0x2L) != 0) {
            this.container.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Read once into a local so the null check and the call see the same object; with no view
        // model set, a tap does nothing.
        ImgPlayViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onRefresh();
        }
    }
    // dirty flags: 0x1 view model set, 0x2 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
