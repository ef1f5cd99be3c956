/*
 * Binds the image-play layout. The constructor collects the layout's views into a 12-slot array,
 * passes eleven of them to the base class and marks the binding dirty. No view property is read
 * from the view model, so executeBindings only clears mDirtyFlags. setVariable accepts variable id
 * 4 without keeping it.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

import app.weather.callbacks.ImgPlayViewModel;

public class LayoutImgPlayBindingImpl extends LayoutImgPlayBinding  {

    /**
     * Maps layout view ids to slots 1 to 11 of the bindings array; slot 0 holds the root, which
     * the constructor casts to ConstraintLayout and is not listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296718, 1);
        sViewsWithIds.put(2131297171, 2);
        sViewsWithIds.put(2131297296, 3);
        sViewsWithIds.put(2131296648, 4);
        sViewsWithIds.put(2131296697, 5);
        sViewsWithIds.put(2131296644, 6);
        sViewsWithIds.put(2131296653, 7);
        sViewsWithIds.put(2131296650, 8);
        sViewsWithIds.put(2131296972, 9);
        sViewsWithIds.put(2131297297, 10);
        sViewsWithIds.put(2131297454, 11);
    }

    public LayoutImgPlayBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings fills a 12-element array: the root at index 0 and one entry for each id in
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private LayoutImgPlayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[6]
            , (PhotoView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[5]
            , (SeekBar) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[10]
            , (View) bindings[11]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Java runs the field initializer after super returns and before this body, so this call
        // replaces the all-ones start value with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x2 is the only flag this binding ever sets; hasPendingBindings counts any non-zero
            // value as pending.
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
        // Id 4 is the only variable taken; any other id returns false so the caller learns it does
        // not belong to this layout.
        if (4 == variableId) {
            // Only type-checked; nothing in this layout is bound to it
            ImgPlayViewModel viewModel = (ImgPlayViewModel) variable;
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
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole rebind; hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * All ones only until the constructor's invalidateAll replaces it; after that every read and
     * write happens under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
