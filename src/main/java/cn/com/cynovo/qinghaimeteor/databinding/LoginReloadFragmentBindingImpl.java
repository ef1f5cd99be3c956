/*
 * Binds the reload screen and routes clicks on the reload button, icon and message text to one
 * ClickHandler. The constructor maps the hierarchy into a 6-slot array, hands the views to the
 * base class, clears their tags and invalidates. setVariable (flag 1) and invalidateAll (flag 2)
 * are consumed by executeBindings. When either flag is set, executeBindings attaches a lazily
 * created, reused ClickDispatcher holding the current handler, or detaches all three listeners
 * when the handler is null.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import cn.com.cynovo.qinghaimeteor.R;
import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class LoginReloadFragmentBindingImpl extends LoginReloadFragmentBinding {

    /**
     * Id-only views placed by mapBindings: the toolbar title at 4 and the divider at 5, after the
     * root at 0 and the tagged views at 1 to 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 4);
        sViewsWithIds.put(R.id.divider, 5);
    }

    public long mDirtyFlags = -1L;
    public ClickDispatcher clickDispatcher;

    public LoginReloadFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array size 6 covers indexes 0 to 5 from the tags and the sViewsWithIds table.
        this(bindingComponent, root, mapBindings(
                bindingComponent, root, 6, null, sViewsWithIds
        ));
    }

    /**
     * Index 4 is passed as dividerView, and the view at index 5 is not kept in any field.
     */
    private LoginReloadFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(
                bindingComponent,
                root,
                (Button) bindings[3],
                (ImageView) bindings[1],
                (TextView) bindings[2],
                (View) bindings[4]
        );

        // Only the tagged views and the root have their tags cleared. The id-only views at 4 and 5
        // carry no binding tag.
        this.reloadButton.setTag(null);
        this.iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textMessage.setTag(null);

        setRootTag(root);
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
            // The value 2 alone passes the mask 3 in executeBindings, so a full invalidation
            // rebinds the listeners.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 2 is the only variable stored here, as listener. Any other id returns false.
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
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ClickHandler listener = this.listener;

        // Example: invalidateAll gives dirtyFlags 2, and 2 & 3 is 2, which is nonzero, so all
        // three views are rebound even if only the handler is unchanged.
        long flag = dirtyFlags & 3L;
        ClickDispatcher clickDispatcher;

        // A null handler leaves clickDispatcher null, so the three setOnClickListener calls below
        // remove any earlier listener.
        if (flag != 0L && listener != null) {
            clickDispatcher = this.clickDispatcher;
            if (clickDispatcher == null) {
                clickDispatcher = new ClickDispatcher(10);
                this.clickDispatcher = clickDispatcher;
            }

            clickDispatcher.listener = listener;
        } else {
            clickDispatcher = null;
        }

        if (flag != 0L) {
            this.reloadButton.setOnClickListener(clickDispatcher);
            this.iconView.setOnClickListener(clickDispatcher);
            this.textMessage.setOnClickListener(clickDispatcher);
        }
    }

}
