/*
 * Connects a ClickHandler to the confirm button, the eye toggle and the send-code text through one
 * shared ClickDispatcher. setVariable stores the handler under bit 0x1, and invalidateAll sets bit
 * 0x2. When either bit is set, executeBindings points the dispatcher at the current handler and
 * installs it on all three views. The dispatcher is built once and reused after that.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class LoginIdVerifyBindingImpl extends LoginIdVerifyBinding {

    /**
     * Covers slots 4 to 9; the root in slot 0 and the three clickable views in slots 1 to 3 are
     * not listed, and the constructor clears their tags.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297452, 4);
        sViewsWithIds.put(2131297299, 5);
        sViewsWithIds.put(2131296747, 6);
        sViewsWithIds.put(2131296539, 7);
        sViewsWithIds.put(2131296428, 8);
        sViewsWithIds.put(2131296534, 9);
    }
    /**
     * Created lazily in executeBindings and then kept, so later rebinds only change its listener.
     */
    public ClickDispatcher clickHandler;

    public LoginIdVerifyBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Ten slots: the root, three clickable views and six views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private LoginIdVerifyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (Button) bindings[3]
            , (EditText) bindings[9]
            , (EditText) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (View) bindings[4]
            );
        // Only type-checked; these views are not kept by the binding
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        LinearLayout linearLayout = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[5];
        this.confirmButton.setTag(null);
        this.eyeToggle.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.tvSendCode.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 0x2 over the all-ones start value, so the first pass installs
        // listeners whether or not a handler is set yet.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable; any other id returns false and nothing changes.
        if (2 == variableId) {
            this.mViewModel = (ClickHandler) variable;
            synchronized(this) {
                // Bit 0x1: for example, flags 0x0 become 0x1, and the next executeBindings passes
                // the 0x3 test.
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
        // Read once so that all three views get a dispatcher for the same handler.
        ClickHandler viewModel = mViewModel;
        ClickDispatcher viewModelClickHandler = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // If no handler is set, the dispatcher local stays null and each view receives a
                // null listener.
                if (viewModel != null) {
                    // read viewModel::clickHandler
                    viewModelClickHandler = ((clickHandler == null) ? (clickHandler = new ClickDispatcher(7)) : clickHandler);
                    // Reassigned on every pass, so swapping the handler needs no new dispatcher.
                    viewModelClickHandler.listener = viewModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All three views share the dispatcher, so a click on any of them goes to the same
            // listener.
            this.confirmButton.setOnClickListener(viewModelClickHandler);
            this.eyeToggle.setOnClickListener(viewModelClickHandler);
            this.tvSendCode.setOnClickListener(viewModelClickHandler);
        }
    }

    /**
     * All ones until invalidateAll sets it to 0x2 in the constructor; afterwards it is only
     * touched under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
