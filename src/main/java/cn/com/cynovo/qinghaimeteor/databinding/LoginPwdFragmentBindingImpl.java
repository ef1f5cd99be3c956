/*
 * Binds the password-login layout's views and sends clicks on them to one ClickHandler. The public
 * constructor maps the inflated hierarchy into a 19-slot array. The private constructor passes the
 * typed views to the base class, clears their tags and marks everything dirty. setVariable stores
 * the handler and sets flag 1, and invalidateAll sets flag 2. executeBindings later consumes both
 * flags under the lock. If either flag is set, it points every clickable view at one shared
 * ClickDispatcher that carries the current handler, or at null when there is no handler. No
 * observable fields are watched, so onFieldChange never marks anything dirty.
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

public class LoginPwdFragmentBindingImpl extends LoginPwdFragmentBinding {

    /**
     * mapBindings uses this table to place views that have only an android:id at these array
     * indexes. Indexes 10 to 18 follow the root at 0 and the tagged views at 1 to 9.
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
        sViewsWithIds.put(R.id.layout_third_party, 18);
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 2 before any
     * binding runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Created lazily in executeBindings and kept afterwards, so a later rebind only swaps its
     * listener and does not allocate a new dispatcher.
     */
    public ClickDispatcher clickDispatcher;

    /**
     * mapBindings walks root once and fills a 19-element array: tagged views go to their tag
     * index, and id-only views go to the index given by sViewsWithIds.
     */
    public LoginPwdFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 19, null, sViewsWithIds
        ));
    }

    /**
     * The array indexes must follow the parameter order of LoginPwdFragmentBinding's constructor.
     * A wrong index or type shows up as a ClassCastException at inflation.
     */
    private LoginPwdFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[8],
                (Button) bindings[9],
                (ImageView) bindings[4],
                (EditText) bindings[15],
                (EditText) bindings[18],
                (ImageView) bindings[1],
                (ImageView) bindings[3],
                (TextView) bindings[6],
                (TextView) bindings[7],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (View) bindings[10],
                (View) bindings[17],
                (View) bindings[14]
        );

        // The binding tags were needed only to locate views during mapBindings, so they are
        // cleared once the views are resolved.
        loginButton.setTag(null);
        registerButton.setTag(null);
        rightIcon.setTag(null);
        ivAgree.setTag(null);
        ivPswChange.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        linkTextStart.setTag(null);
        linkTextEnd.setTag(null);
        tipText.setTag(null);
        headerText.setTag(null);

        // Stores this binding on the root view so that the binding can be looked up again from
        // that view.
        setRootTag(root);
        // Sets flag 2 and schedules the first executeBindings, which attaches the click listeners.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flags are written by setVariable and invalidateAll and cleared by executeBindings,
        // so every read and write holds the same monitor.
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing, because flag 2 alone already passes the mask 3 in
            // executeBindings and makes a pending flag 1 redundant.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 2 is accepted. Any other id returns false so the caller knows the value
        // was not applied.
        if (2 == variableId) {
            this.listener = (ClickHandler) variable;
            synchronized (this) {
                // Flag 1 records a new handler. A value that is not a ClickHandler throws
                // ClassCastException at the cast above, before any flag is set.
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
        // Taking a snapshot and resetting under the lock means a change that arrives during the
        // rest of this method sets fresh flags and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClickHandler listener = this.listener;

        // Mask 3 covers both flags. For example, after setVariable alone dirtyFlags is 1 and flag
        // is 1, so the listeners are rebound.
        long flag = dirtyFlags & 3L;
        ClickDispatcher clickDispatcher;

        // When the handler is null, no dispatcher is taken and null goes to every
        // setOnClickListener below.
        if (flag != 0L && listener != null) {
            clickDispatcher = this.clickDispatcher;
            if (clickDispatcher == null) {
                // The constructor argument is fixed for this layout, and one instance serves all
                // nine views.
                clickDispatcher = new ClickDispatcher(9);
                this.clickDispatcher = clickDispatcher;
            }

            clickDispatcher.listener = listener;
        } else {
            clickDispatcher = null;
        }

        if (flag != 0L) {
            loginButton.setOnClickListener(clickDispatcher);
            registerButton.setOnClickListener(clickDispatcher);
            rightIcon.setOnClickListener(clickDispatcher);
            ivAgree.setOnClickListener(clickDispatcher);
            ivPswChange.setOnClickListener(clickDispatcher);
            linkTextStart.setOnClickListener(clickDispatcher);
            linkTextEnd.setOnClickListener(clickDispatcher);
            tipText.setOnClickListener(clickDispatcher);
            headerText.setOnClickListener(clickDispatcher);
        }
    }

}
