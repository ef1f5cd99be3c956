/*
 * Binds the account screen's layout. It pulls sixteen views out of the inflated hierarchy, hands
 * them to the AccountFragmentBinding base, and sets one shared ClickDispatcher as the click
 * listener of nine of them. setVariable stores the ClickHandler under variable id 2 and marks flag
 * 0x1 dirty, while invalidateAll sets flag 0x2. executeBindings reads and clears the flags under
 * the lock and, when either flag is set, applies the listener again. mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class AccountFragmentBindingImpl extends AccountFragmentBinding {

    /**
     * Maps each view id to its slot in the bindings array for mapBindings. Slots 10 to 15 are
     * filled only through this table, while slots 0 to 9 hold the views whose tags the constructor
     * clears.
     */
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131297452, 10);
        sViewsWithIds.put(2131297323, 11);
        sViewsWithIds.put(2131297255, 12);
        sViewsWithIds.put(2131297227, 13);
        sViewsWithIds.put(2131297332, 14);
        sViewsWithIds.put(2131297516, 15);
    }

    // listeners
    public ClickDispatcher clickHandler;

    public AccountFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 16 is the size of the bindings array, slots 0 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }

    private AccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[14]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[15]
        );
        // mapBindings found these views through their layout tags. The tags are cleared once the
        // references are held.
        this.layoutAccountHeadPic.setTag(null);
        this.layoutAccountMobile.setTag(null);
        this.layoutAccountNickname.setTag(null);
        this.layoutAccountPassword.setTag(null);
        this.layoutAccountQrCode.setTag(null);
        this.layoutAccountResetPwd.setTag(null);
        this.layoutAccountUsername.setTag(null);
        this.ivHeadPic.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.tvAction.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only 0x2 and drops any pending 0x1. executeBindings treats both flags the same
            // through the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 2 is the click handler
        if (2 == variableId) {
            // A value that is not a ClickHandler throws ClassCastException here, before any flag
            // changes.
            this.handler = (ClickHandler) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of property 2 and asks for a rebind. Ids other than 2 return
            // false and leave the state unchanged.
            notifyPropertyChanged(2);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setVariable that arrives during this pass
        // sets fresh flags for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler Handler = handler;
        ClickDispatcher clickListener = null;

        // For example, after setVariable alone dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the
        // listener is prepared. With dirtyFlags at 0, nothing runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // read Handler
            if (Handler != null) {
                // read Handler::onClick
                clickListener = clickHandler;
                if (clickListener == null) {
                    clickListener = new ClickDispatcher(2);
                    clickHandler = clickListener;
                }
                // Set on every pass, so a new handler takes effect without replacing the listener
                // object on the views.
                clickListener.listener = Handler;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null handler, clickListener stays null and these calls clear click handling
            // on all nine views.
            this.layoutAccountHeadPic.setOnClickListener(clickListener);
            this.layoutAccountMobile.setOnClickListener(clickListener);
            this.layoutAccountNickname.setOnClickListener(clickListener);
            this.layoutAccountPassword.setOnClickListener(clickListener);
            this.layoutAccountQrCode.setOnClickListener(clickListener);
            this.layoutAccountResetPwd.setOnClickListener(clickListener);
            this.layoutAccountUsername.setOnClickListener(clickListener);
            this.ivHeadPic.setOnClickListener(clickListener);
            this.tvAction.setOnClickListener(clickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
