/*
 * Concrete binding for the upload form. It maps a 23-slot view array into the base fields and
 * sends taps on five views through one shared ClickDispatcher. setVariable and the title's change
 * callback set bits in mDirtyFlags under the lock. executeBindings takes and clears those bits;
 * when the view-model or everything bit is set, it points the dispatcher at the current handler,
 * or clears the listeners if there is none. The included title binding is registered, invalidated,
 * queried and bound together with this one.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.databinding.CommonImageTitleWithShareBinding;
import cn.com.cynovo.qinghaimeteor.R;

import app.click.ClickDispatcher;

import app.presenter.ClickHandler;

public class ActivityWeatherUploadBindingImpl extends ActivityWeatherUploadBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are 23 slots: the root at 0, views 1 to 5 whose tags the constructor clears, the
        // include at 6, and the id-mapped views 7 to 22.
        sIncludes = new ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0,
            new String[] {"common_image_title_with_share"},
            new int[] {6},
            new int[] {2131492918});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.block_one, 7);
        sViewsWithIds.put(R.id.iconWeather, 8);
        sViewsWithIds.put(R.id.contentEdit, 9);
        sViewsWithIds.put(R.id.block_two, 10);
        sViewsWithIds.put(R.id.iconLocation, 11);
        sViewsWithIds.put(R.id.detailTitle, 12);
        sViewsWithIds.put(R.id.locationText, 13);
        sViewsWithIds.put(R.id.iconDate, 14);
        sViewsWithIds.put(R.id.iconTime, 15);
        sViewsWithIds.put(R.id.image1, 16);
        sViewsWithIds.put(R.id.image2, 17);
        sViewsWithIds.put(R.id.iconPhoto, 18);
        sViewsWithIds.put(R.id.imageRecycler, 19);
        sViewsWithIds.put(R.id.iconRemember, 20);
        sViewsWithIds.put(R.id.text1, 21);
        sViewsWithIds.put(R.id.submitButton, 22);
    }
    /**
     * Created on the first bind that has a handler and then reused, so later passes only swap its
     * listener.
     */
    @Nullable
    public ClickDispatcher mClickDispatcher;

    public ActivityWeatherUploadBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The include table and id map let mapBindings fill every slot from the root in one walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherUploadBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each array slot is cast to its base field type, and a wrong view type fails here at
        // construction.
        super(bindingComponent, root
            , (Button) bindings[5]
            , (EditText) bindings[9]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[10]
            , (CommonImageTitleWithShareBinding) bindings[6]
            , (TextView) bindings[17]
            , (TextView) bindings[1]
            , (TextView) bindings[13]
            , (TextView) bindings[21]
            );
        // views without a field in the base class; the casts only check their types
        ImageView iconTime = (ImageView) bindings[15];
        ImageView iconPhoto = (ImageView) bindings[18];
        ImageView blockOneImage = (ImageView) bindings[7];
        ImageView iconLocation = (ImageView) bindings[11];
        ImageView iconDate = (ImageView) bindings[14];
        ImageView imageRecyclerIcon = (ImageView) bindings[19];
        ImageView submitIcon = (ImageView) bindings[22];
        LinearLayout iconWeatherLayout = (LinearLayout) bindings[8];
        TextView image1Text = (TextView) bindings[16];
        TextView detailTitle = (TextView) bindings[12];
        TextView iconRememberText = (TextView) bindings[20];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.locationLayout.setTag(null);
        this.photoLayout.setTag(null);
        this.submitButton.setTag(null);
        this.timeLayout.setTag(null);
        // Registers the title as a child binding, whose changes come back in onFieldChange as
        // local field 0.
        setContainedBinding(this.titleBinding);
        this.dateText.setTag(null);
        setRootTag(root);
        // Sets the everything bit so the first pass attaches the listeners.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask, so after invalidation the listeners are always
                // reattached or cleared.
                mDirtyFlags = 0x4L;
        }
        titleBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is taken; any other id leaves state unchanged and returns false.
        if (2 == variableId) {
            this.mViewModel = (ClickHandler) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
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
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the title, is observed; other ids return false.
                return onChangeTitleBinding((CommonImageTitleWithShareBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleBinding(CommonImageTitleWithShareBinding TitleBinding, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, which is outside the 0x6 mask and so leaves the listeners
            // alone; it only marks a pass as pending.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        titleBinding.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and cleared under the lock, so changes that arrive while
            // binding count toward the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ClickHandler viewModel = mViewModel;
        ClickDispatcher clickDispatcher;
        // A dispatcher is used only when the bits call for it and a handler exists. Example:
        // setVariable(2, null) leaves flags 0x2 and viewModel null, so clickDispatcher becomes
        // null and the listeners are removed from all five views.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // one dispatcher is reused for all clickable views
            clickDispatcher = mClickDispatcher;
            if (clickDispatcher == null) {
                clickDispatcher = new ClickDispatcher(3);
                mClickDispatcher = clickDispatcher;
            }
            // The listener is reassigned on every such pass, so the reused dispatcher forwards to
            // the latest handler.
            clickDispatcher.listener = viewModel;
        }
        else {
            clickDispatcher = null;
        }
        // The same mask decides whether the five listeners are touched, so they are set or cleared
        // in the same pass as the dispatcher decision above.
        if ((dirtyFlags & 0x6L) != 0) {
            this.locationLayout.setOnClickListener(clickDispatcher);
            this.photoLayout.setOnClickListener(clickDispatcher);
            this.submitButton.setOnClickListener(clickDispatcher);
            this.timeLayout.setOnClickListener(clickDispatcher);
            this.dateText.setOnClickListener(clickDispatcher);
        }
        // The title's pending work runs last, after this binding's listeners are settled.
        ViewDataBinding.executeBindingsOn(titleBinding);
    }
    // dirty flags: 0x1L title binding, 0x2L view model, 0x4L everything
    public long mDirtyFlags = 0xffffffffffffffffL;
}
