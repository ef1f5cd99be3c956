/*
 * Title-bar binding that wires the presenter to the back icon. setPresenter stores the handler,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under a lock; when either bit is set, it reuses or creates one
 * ClickDispatcher, points it at the presenter and installs it as the back icon's click listener.
 */
package cn.com.cynovo.common_base.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.cynovo.common_base.R;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class CommonImageTitleBindingImpl extends CommonImageTitleBinding {

    /**
     * Ids map to slots 2 to 5; the back icon is not in this map, and the constructor takes all
     * views directly.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_cutout, 2);
        sViewsWithIds.put(R.id.cl_title, 3);
        sViewsWithIds.put(R.id.v_location, 4);
        sViewsWithIds.put(R.id.tv_title, 5);
    }
    // listeners
    public ClickDispatcher mPresenterClickAndroidViewViewOnClickListener;

    public CommonImageTitleBindingImpl(Object bindingComponent, View root, ImageView backIcon,
            LinearLayout titleLayout, TextView titleText, View cutoutView, View locationView) {
        super(bindingComponent, root, backIcon, titleLayout, titleText, cutoutView, locationView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything; it falls inside the 0x3 mask in
                // executeBindings, so the click listener is reinstalled.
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
        // Id 2 is the one setPresenter announces through notifyPropertyChanged; any other id is
        // reported back as not set.
        if (2 == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setPresenter(ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 records that the presenter changed; it is ORed in so a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the presenter property changed before the rebind is
        // queued.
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
        synchronized(this) {
            // Copying and clearing in one synchronized block means a setPresenter that runs after
            // this point sets its bit again and is handled by the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler presenter = mPresenter;
        ClickDispatcher presenterClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both the presenter bit and the full-rebind bit: after setPresenter the flags
        // are 0x1, after invalidateAll they are 0x2, and both give a non-zero result.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null presenter the local listener stays null, so the back icon's click
                // listener is set to null and clicks no longer reach a handler.
                if (presenter != null) {
                    // 复用已创建的点击监听，没有则新建
                    presenterClickAndroidViewViewOnClickListener = mPresenterClickAndroidViewViewOnClickListener;
                    if (presenterClickAndroidViewViewOnClickListener == null) {
                        presenterClickAndroidViewViewOnClickListener = new ClickDispatcher(0);
                        mPresenterClickAndroidViewViewOnClickListener = presenterClickAndroidViewViewOnClickListener;
                    }
                    // Retargets the cached dispatcher, so the back icon keeps the same listener
                    // object while calls go to the new presenter.
                    presenterClickAndroidViewViewOnClickListener.listener = presenter;
                }

                this.backIcon.setOnClickListener(presenterClickAndroidViewViewOnClickListener);
        }
    }

    // dirty flag
    public long mDirtyFlags;
}
