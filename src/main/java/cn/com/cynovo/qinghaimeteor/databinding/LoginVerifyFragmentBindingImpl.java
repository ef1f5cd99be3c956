/*
 * Resolves the verification-login layout into typed fields and drives its click wiring from the
 * single ClickHandler variable. mapBindings fills a 19-slot array, and the private constructor
 * passes 14 of its entries to the base in parameter order. It then clears the tags on the clicked
 * views and root and schedules a first pass. Dirty flag 1 (handler set) and flag 2 (invalidateAll)
 * both lead executeBindings to re-point every listener at one cached ClickDispatcher, or at null
 * when the handler is null.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.com.cynovo.qinghaimeteor.R;
import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

/**
 * Binding for the verification login layout: a click listener shared by nine views, including
 * tvGetVerificationCode.
 */
public class LoginVerifyFragmentBindingImpl extends LoginVerifyFragmentBinding {

    /**
     * Indexes 10 to 18 are for views that have an android:id but no binding tag. The tagged views
     * take 1 to 9, and the root takes 0.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 10);
        sViewsWithIds.put(R.id.input_username, 11);
        sViewsWithIds.put(R.id.text_username, 12);
        sViewsWithIds.put(R.id.image_username, 13);
        sViewsWithIds.put(R.id.input_password, 14);
        sViewsWithIds.put(R.id.text_password, 15);
        sViewsWithIds.put(R.id.image_password, 16);
        sViewsWithIds.put(R.id.layout_third_party_off, 17);
        sViewsWithIds.put(R.id.text_login_version, 18);
    }

    /**
     * Overwritten with 2 by invalidateAll at the end of construction.
     */
    public long mDirtyFlags = -1L;
    /**
     * Kept across passes so that a changed handler only replaces the dispatcher's listener field.
     */
    public ClickDispatcher clickDispatcher;

    public LoginVerifyFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The 19 slots match the highest index 18 in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    /**
     * Each array index must line up with the base constructor's parameter position and type,
     * otherwise the casts fail during inflation.
     */
    private LoginVerifyFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[8],
                (Button) bindings[9],
                (ImageView) bindings[4],
                (EditText) bindings[18],
                (EditText) bindings[15],
                (ImageView) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (View) bindings[10],
                (View) bindings[17],
                (View) bindings[14]);

        // Clearing these tags after mapping leaves the views' tag slots free. The id-only views
        // had no binding tag to clear.
        this.loginButton.setTag(null);
        this.registerButton.setTag(null);
        this.cbAgreement.setTag(null);
        this.backIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.linkTextStart.setTag(null);
        this.linkTextEnd.setTag(null);
        this.tipText.setTag(null);
        this.headerText.setTag(null);
        this.tvGetVerificationCode.setTag(null);

        setRootTag(root);
        // Runs last, after the fields exist, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation needs only flag 2, since the mask 3 in executeBindings treats it
            // the same as a handler change.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 2 maps to listener, and other ids are rejected with false.
        if (2 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one locked step keeps a concurrent setVariable from being
            // erased: its flag lands after the reset and triggers a new pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClickHandler listener = this.listener;

        // Both known flags fall in mask 3, so any pending change rebinds all nine views together.
        long flag = dirtyFlags & 3L;
        ClickDispatcher clickDispatcher;

        // Both conditions must hold to reuse or create the dispatcher. Otherwise null is passed
        // below and every listener is removed.
        if (flag != 0L && listener != null) {
            clickDispatcher = this.clickDispatcher;
            if (clickDispatcher == null) {
                // The first non-null handler creates the dispatcher with this fixed argument, and
                // later passes reuse it.
                clickDispatcher = new ClickDispatcher(11);
                this.clickDispatcher = clickDispatcher;
            }

            clickDispatcher.listener = listener;
        } else {
            clickDispatcher = null;
        }

        if (flag != 0L) {
            this.loginButton.setOnClickListener(clickDispatcher);
            this.registerButton.setOnClickListener(clickDispatcher);
            this.cbAgreement.setOnClickListener(clickDispatcher);
            this.backIcon.setOnClickListener(clickDispatcher);
            this.linkTextStart.setOnClickListener(clickDispatcher);
            this.linkTextEnd.setOnClickListener(clickDispatcher);
            this.tipText.setOnClickListener(clickDispatcher);
            this.headerText.setOnClickListener(clickDispatcher);
            this.tvGetVerificationCode.setOnClickListener(clickDispatcher);
        }
    }

}
