/*
 * Connects a settings screen's clickable views to one ClickHandler variable. setVariable stores
 * the handler, sets dirty bit 0x1 and requests a rebind. executeBindings then takes a snapshot of
 * the flags and clears them under the lock, wraps the handler in a cached ClickDispatcher, and
 * installs that dispatcher on the action image and the five option texts. The constructor maps 32
 * slots, passes thirteen views to the parent, clears the tags on the six clickable views and the
 * root, and calls invalidateAll so this wiring runs once even before a handler is set.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class PushSettingBindingImpl extends PushSettingBinding {

    /**
     * Maps layout view ids to slots 7 to 31. Slots 1 to 6 are absent from this table, and they are
     * the views whose tags the constructor clears.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131297452, 7);
        sViewsWithIds.put(2131296455, 8);
        sViewsWithIds.put(2131297299, 9);
        sViewsWithIds.put(2131296851, 10);
        sViewsWithIds.put(2131297506, 11);
        sViewsWithIds.put(2131297450, 12);
        sViewsWithIds.put(2131297483, 13);
        sViewsWithIds.put(2131297449, 14);
        sViewsWithIds.put(2131297510, 15);
        sViewsWithIds.put(2131297451, 16);
        sViewsWithIds.put(2131297470, 17);
        sViewsWithIds.put(2131297448, 18);
        sViewsWithIds.put(2131297431, 19);
        sViewsWithIds.put(2131297515, 20);
        sViewsWithIds.put(2131297312, 21);
        sViewsWithIds.put(2131297432, 22);
        sViewsWithIds.put(2131296567, 23);
        sViewsWithIds.put(2131296939, 24);
        sViewsWithIds.put(2131296568, 25);
        sViewsWithIds.put(2131296940, 26);
        sViewsWithIds.put(2131296569, 27);
        sViewsWithIds.put(2131296941, 28);
        sViewsWithIds.put(2131296570, 29);
        sViewsWithIds.put(2131296942, 30);
        sViewsWithIds.put(2131296393, 31);
    }
    /**
     * Kept across passes so the six views keep one listener object, with only its listener field
     * replaced when the handler changes.
     */
    public ClickDispatcher mHandlerClickDispatcher;
    // dirty flags: 0x1 handler, 0x2 all
    public long mDirtyFlags = -1L;

    public PushSettingBindingImpl(View view, DataBindingComponent component) {
        // 32 slots cover the root at 0 through the highest mapped slot, 31.
        this(view, component, ViewDataBinding.mapBindings(component, view, 32, null, sViewsWithIds));
    }
    private PushSettingBindingImpl(View view, DataBindingComponent component, Object[] bindings) {
        // The thirteen views are passed in the parent's parameter order. The six typed views at
        // slots 1 to 6 are the ones wired to clicks later.
        super(component, view, (ImageView) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[2], (View) bindings[19],
                (View) bindings[22], (View) bindings[7], (View) bindings[17], (View) bindings[13],
                (View) bindings[11], (View) bindings[15]);
        // the remaining views are only type-checked
        TextView textView = (TextView) bindings[31];
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[8];
        FrameLayout firstFrame = (FrameLayout) bindings[23];
        FrameLayout secondFrame = (FrameLayout) bindings[25];
        FrameLayout thirdFrame = (FrameLayout) bindings[27];
        FrameLayout fourthFrame = (FrameLayout) bindings[29];
        NestedScrollView scrollView = (NestedScrollView) bindings[10];
        RecyclerView firstList = (RecyclerView) bindings[24];
        RecyclerView secondList = (RecyclerView) bindings[26];
        RecyclerView thirdList = (RecyclerView) bindings[28];
        RecyclerView fourthList = (RecyclerView) bindings[30];
        TextView secondTextView = (TextView) bindings[9];
        TextView thirdTextView = (TextView) bindings[21];
        ImageView firstIcon = (ImageView) bindings[18];
        ImageView secondIcon = (ImageView) bindings[14];
        ImageView thirdIcon = (ImageView) bindings[12];
        ImageView fourthIcon = (ImageView) bindings[16];
        ImageView fifthIcon = (ImageView) bindings[20];
        // Clears the tags of the clickable views and the root before setRootTag stores this
        // binding on the root.
        this.actionImage.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.fifthOptionText.setTag(null);
        this.thirdOptionText.setTag(null);
        this.secondOptionText.setTag(null);
        this.fourthOptionText.setTag(null);
        this.firstOptionText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the all bit. executeBindings tests the mask 0x3, so a full invalidate
                // reaches the same listener code as a new handler.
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
        // Id 2 is the only variable. For any other id, the handler and flags are left as they were
        // and false is returned.
        if (2 == variableId) {
            this.mHandler = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies observers of this binding before queuing the rebind that applies the new
            // handler.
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
        // The flags are copied and cleared under the lock, so a setVariable that arrives during
        // this pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler handler = mHandler;
        ClickDispatcher handlerClickDispatcher = null;

        // Example: after setVariable(2, h) the flags are 0x1, and 0x1 & 0x3 is non-zero, so this
        // branch runs. If h is null, the dispatcher stays null and the views below get a null
        // listener.
        if ((dirtyFlags & 0x3L) != 0) {
                if (handler != null) {
                    handlerClickDispatcher = mHandlerClickDispatcher;
                    if (handlerClickDispatcher == null) {
                        // Created on the first pass that has a non-null handler, then reused from
                        // mHandlerClickDispatcher on later passes.
                        handlerClickDispatcher = new ClickDispatcher(15);
                        mHandlerClickDispatcher = handlerClickDispatcher;
                    }
                    handlerClickDispatcher.listener = handler;
                }
        }
        // Uses the same mask as above, so the six views are re-wired on every pass where either
        // bit is set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.actionImage.setOnClickListener(handlerClickDispatcher);
            this.fifthOptionText.setOnClickListener(handlerClickDispatcher);
            this.thirdOptionText.setOnClickListener(handlerClickDispatcher);
            this.secondOptionText.setOnClickListener(handlerClickDispatcher);
            this.fourthOptionText.setOnClickListener(handlerClickDispatcher);
            this.firstOptionText.setOnClickListener(handlerClickDispatcher);
        }
    }
}
