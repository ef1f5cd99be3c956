/*
 * Generated binding for the web page screen. The public constructor maps the layout's views into
 * an array by id, the private one passes them to the base class, and invalidateAll queues a first
 * bind. setPresenter and invalidateAll only raise bits in mDirtyFlags under the object lock.
 * executeBindings later takes and clears those bits. If the presenter bit or the full-rebind bit
 * is set, it points both icons at one shared ClickDispatcher that forwards to the presenter.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.R;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

/**
 * Binds the web page screen: the presenter (variable 2) handles clicks on the back and share
 * icons; every other view is only looked up by id.
 */
public class NotGisWebFragmentBindingImpl extends NotGisWebFragmentBinding {

    /**
     * Slot 0 is the root; the six views of the base class are found by id in slots 1 to 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven ids map to slots 1 to 7, and slot 0 is kept for the root, which is why mapBindings
        // is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.iv_title_share, 2);
        sViewsWithIds.put(R.id.srl, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_data_empty, 5);
        sViewsWithIds.put(R.id.wv, 6);
        sViewsWithIds.put(R.id.status_bar_fill, 7);
    }
    // listeners
    public ClickDispatcher mPresenterClickListener;

    public NotGisWebFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private NotGisWebFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (SwipeRefreshLayout) bindings[3]
            , (TextView) bindings[4]
            , (View) bindings[5]
            , (WebView) bindings[6]
            , (View) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // The constructor ends with a full invalidate, so the first executeBindings sets the
        // icons' listeners even if no presenter is ever given.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is a new presenter, 0x2 a full rebind.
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
        // Id 2 is the presenter (BR.handler); any other id is reported as not set.
        if (2 == variableId) {
            // Any object passed for id 2 that is not a ClickHandler throws ClassCastException
            // here.
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public final void setPresenter(ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // OR keeps a pending full rebind (0x2) set; after setPresenter alone the flags are
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setPresenter arriving mid-bind sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenter = mPresenter;
        ClickDispatcher presenterClickListener = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter the listener stays null and the icons' listeners are
                // removed.
                if (presenter != null) {
                    // One ClickDispatcher is created on first need and reused; later presenters
                    // only replace its listener field.
                    presenterClickListener = mPresenterClickListener;
                    if (presenterClickListener == null) {
                        presenterClickListener = new ClickDispatcher(0);
                        mPresenterClickListener = presenterClickListener;
                    }
                    presenterClickListener.listener = presenter;
                }
                // Example: setPresenter(p) leaves flags at 0x1, and 0x1 & 0x3 = 1, so both icons
                // get the dispatcher, which now forwards to p.
                this.backIcon.setOnClickListener(presenterClickListener);
                this.shareIcon.setOnClickListener(presenterClickListener);
        }
    }
    // dirty flag
    // 0x1 presenter, 0x2 null (full rebind)
    public long mDirtyFlags = 0xffffffffffffffffL;
}
