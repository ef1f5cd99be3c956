/*
 * Binds the warning-info screen to a WarnsInfoFragmentVM and a ClickHandler: four observable
 * fields of the model fill two stroke texts and a count text and set one image's visibility, and
 * the handler receives clicks from eight views. Setters and field callbacks OR a bit into
 * mDirtyFlags under the object's lock and request a rebind. executeBindings takes and clears the
 * mask, re-reads and re-observes only the fields whose inputs changed, and writes only the views
 * those fields feed. The mask starts as all ones, so the first pass applies everything.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.libs.statelayout.StatefulLayout;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.BR;
import cn.com.cynovo.qinghaimeteor.viewmodel.WarnsInfoFragmentVM;

import com.amap.api.maps.TextureMapView;
import com.google.android.material.tabs.TabLayout;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;

public class WarninfoFragmentBindingImpl extends WarninfoFragmentBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Puts 24 views found by ID into slots 12 to 35; slot 0 is the root, and slots 1 to 11
        // hold the views that carry binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296447, 12);
        sViewsWithIds.put(2131296838, 13);
        sViewsWithIds.put(2131297452, 14);
        sViewsWithIds.put(2131296626, 15);
        sViewsWithIds.put(2131296945, 16);
        sViewsWithIds.put(2131296701, 17);
        sViewsWithIds.put(2131296944, 18);
        sViewsWithIds.put(2131296851, 19);
        sViewsWithIds.put(2131296721, 20);
        sViewsWithIds.put(2131296954, 21);
        sViewsWithIds.put(2131297096, 22);
        sViewsWithIds.put(2131297278, 23);
        sViewsWithIds.put(2131297343, 24);
        sViewsWithIds.put(2131297337, 25);
        sViewsWithIds.put(2131297346, 26);
        sViewsWithIds.put(2131297340, 27);
        sViewsWithIds.put(2131297341, 28);
        sViewsWithIds.put(2131296967, 29);
        sViewsWithIds.put(2131296728, 30);
        sViewsWithIds.put(2131297311, 31);
        sViewsWithIds.put(2131297204, 32);
        sViewsWithIds.put(2131297128, 33);
        sViewsWithIds.put(2131297008, 34);
        sViewsWithIds.put(2131296966, 35);
    }
    // listeners
    public ClickDispatcher mViewModelOnClickKotlinAppClickDispatcher;

    public WarninfoFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 36 slots: the root, 11 expression views and 24 ID-mapped views, with no includes (null).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }
    private WarninfoFragmentBindingImpl(DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // Casts must follow the base constructor's parameter order, each index being the slot
        // mapBindings filled; a mismatched index binds the wrong view or fails the cast.
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[6]
            , (TextureMapView) bindings[13]
            , (NestedScrollView) bindings[19]
            , (RecyclerView) bindings[18]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[21]
            , (RecyclerView) bindings[35]
            , (RecyclerView) bindings[29]
            , (StatefulLayout) bindings[34]
            , (TabLayout) bindings[22]
            , (TextView) bindings[8]
            , (TextView) bindings[33]
            , (TextView) bindings[5]
            , (TextView) bindings[32]
            , (TextView) bindings[23]
            , (StrokeTextView) bindings[3]
            , (TextView) bindings[31]
            , (TextView) bindings[9]
            , (StrokeTextView) bindings[2]
            , (View) bindings[14]
            , (View) bindings[11]);
        // The eleven expression views, and the root just below, have their tags cleared before
        // setRootTag attaches this binding to the root.
        this.imageView1.setTag(null);
        this.imageView2.setTag(null);
        this.linearLayout1.setTag(null);
        this.linearLayout3.setTag(null);
        this.linearLayout4.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.textView1.setTag(null);
        this.textView3.setTag(null);
        this.strokeTextView1.setTag(null);
        this.textView7.setTag(null);
        this.strokeTextView2.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        // Called last, so the first pass is requested only after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x40 alone, which is enough, because every check in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 stores the model, marks 0x10 and rebinds; id 2 goes through setClickHandler; any
        // other id returns false. Both accepted ids also notify listeners of that property id.
        if (3 == variableId) {
            this.fragmentViewModel = (WarnsInfoFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setClickHandler((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable ClickHandler ClickHandler) {
        // The handler is kept in the field named viewModel; bit 0x20 makes the next pass rewire
        // the click listeners, even when the handler is null.
        this.viewModel = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 titleText, 1
        // headline, 2 effectiveCount, 3 noWarnFlag. Each case sets only its own bit, and only for
        // a whole-field change; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFragmentViewModelTitleText(fieldId);
            case 1 :
                return onChangeFragmentViewModelHeadline(fieldId);
            case 2 :
                return onChangeFragmentViewModelEffectiveCount(fieldId);
            case 3 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public boolean onChangeFragmentViewModelTitleText(int fieldId) {
        // ObservableField.set() notifies with BR._all, so a new title value lands here and marks
        // 0x1; a callback with a specific property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeFragmentViewModelHeadline(int fieldId) {
        // Same rule for headline, marking 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public boolean onChangeFragmentViewModelEffectiveCount(int fieldId) {
        // Same rule for effectiveCount, marking 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a change during the pass sets bits for the next
        // pass rather than being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String fragmentViewModelTitleTextGet = null;
        Boolean fragmentViewModelNoWarnFlagGet = null;
        // The handler and the model are read once, so the whole pass works from one consistent
        // pair.
        ClickHandler viewModel = this.viewModel;
        String fragmentViewModelHeadlineGet = null;
        WarnsInfoFragmentVM fragmentViewModel = this.fragmentViewModel;
        String fragmentViewModelEffectiveCountGet = null;
        ClickDispatcher viewModelOnClick = null;

        // 0x5f is the four field bits plus the model bit 0x10 and the refresh bit 0x40; if none of
        // them is set, no field is read or re-observed.
        if ((dirtyFlags & 0x5fL) != 0) {


                // 0x51 joins the titleText bit with the model and refresh bits, because a new
                // model brings new field objects. Example: setVariable(3, vm) sets 0x10, so all
                // four field blocks run, while a titleText change alone (0x1) runs only this one.
                if ((dirtyFlags & 0x51L) != 0) {
                        ObservableField fragmentViewModelTitleText = null;
                        if (fragmentViewModel != null) {
                            // read fragmentViewModel.titleText
                            fragmentViewModelTitleText = fragmentViewModel.titleText;
                        }
                        // Re-registers slot 0 on the current field so later changes reach
                        // onFieldChange; passing null, when the model or field is missing, stops
                        // observing the old one.
                        updateRegistration(0, fragmentViewModelTitleText);
                        // A null field leaves the text null, and the view then shows no text.
                        if (fragmentViewModelTitleText != null) {
                            fragmentViewModelTitleTextGet = (String) fragmentViewModelTitleText.get();
                        }
                }
                if ((dirtyFlags & 0x52L) != 0) {
                        ObservableField fragmentViewModelHeadline = null;
                        if (fragmentViewModel != null) {
                            // read fragmentViewModel.headline
                            fragmentViewModelHeadline = fragmentViewModel.headline;
                        }
                        // Same pattern for headline, in slot 1.
                        updateRegistration(1, fragmentViewModelHeadline);
                        if (fragmentViewModelHeadline != null) {
                            fragmentViewModelHeadlineGet = (String) fragmentViewModelHeadline.get();
                        }
                }
                if ((dirtyFlags & 0x54L) != 0) {
                        ObservableField fragmentViewModelEffectiveCount = null;
                        if (fragmentViewModel != null) {
                            // read fragmentViewModel.effectiveCount
                            fragmentViewModelEffectiveCount = fragmentViewModel.effectiveCount;
                        }
                        // Same pattern for effectiveCount, in slot 2.
                        updateRegistration(2, fragmentViewModelEffectiveCount);
                        if (fragmentViewModelEffectiveCount != null) {
                            fragmentViewModelEffectiveCountGet = (String) fragmentViewModelEffectiveCount.get();
                        }
                }
                if ((dirtyFlags & 0x58L) != 0) {
                        ObservableField fragmentViewModelNoWarnFlag = null;
                        if (fragmentViewModel != null) {
                            // read fragmentViewModel.noWarnFlag
                            fragmentViewModelNoWarnFlag = fragmentViewModel.noWarnFlag;
                        }
                        // noWarnFlag uses slot 3, the case that onFieldChange handles inline.
                        updateRegistration(3, fragmentViewModelNoWarnFlag);
                        if (fragmentViewModelNoWarnFlag != null) {
                            // Kept as a boxed Boolean, so a missing model or field stays null
                            // rather than false.
                            fragmentViewModelNoWarnFlagGet = (Boolean) fragmentViewModelNoWarnFlag.get();
                        }
                }
        }
        // one cached listener forwards clicks to the current click handler
        if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
            // The dispatcher is built once and then reused; each pass only repoints its listener,
            // so the views keep the same listener object across handler changes.
            if (mViewModelOnClickKotlinAppClickDispatcher == null) {
                mViewModelOnClickKotlinAppClickDispatcher = new ClickDispatcher(16);
            }
            viewModelOnClick = mViewModelOnClickKotlinAppClickDispatcher;
            viewModelOnClick.listener = viewModel;
        }
        // 0x60 is the handler bit plus the refresh bit. When the handler is null, viewModelOnClick
        // stays null and all eight views lose their click listener; e.g. setClickHandler(null)
        // sets 0x20, skips the block above and clears them.
        if ((dirtyFlags & 0x60L) != 0) {
            this.imageView1.setOnClickListener(viewModelOnClick);
            this.linearLayout1.setOnClickListener(viewModelOnClick);
            this.linearLayout3.setOnClickListener(viewModelOnClick);
            this.linearLayout4.setOnClickListener(viewModelOnClick);
            this.textView1.setOnClickListener(viewModelOnClick);
            this.textView3.setOnClickListener(viewModelOnClick);
            this.textView7.setOnClickListener(viewModelOnClick);
            this.view2.setOnClickListener(viewModelOnClick);
        }
        // Only an explicit false hides the image; GONE also frees its space in the layout.
        if ((dirtyFlags & 0x58L) != 0) {
            // a missing flag counts as visible
            if (fragmentViewModelNoWarnFlagGet == null) {
                this.imageView2.setVisibility(View.VISIBLE);
            } else if (fragmentViewModelNoWarnFlagGet) {
                this.imageView2.setVisibility(View.VISIBLE);
            } else {
                this.imageView2.setVisibility(View.GONE);
            }
        }
        // Each text is written only when its own bit, the model bit or the refresh bit is set;
        // e.g. a headline change alone (0x2) updates strokeTextView1 and leaves the other two
        // texts untouched.
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.strokeTextView1, fragmentViewModelHeadlineGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            TextViewBindingAdapter.setText(this.textView7, fragmentViewModelEffectiveCountGet);
        }
        // The title text goes to strokeTextView2, while the headline goes to strokeTextView1.
        if ((dirtyFlags & 0x51L) != 0) {
            TextViewBindingAdapter.setText(this.strokeTextView2, fragmentViewModelTitleTextGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fragmentViewModel.titleText
        flag 1 (0x2L): fragmentViewModel.headline
        flag 2 (0x4L): fragmentViewModel.effectiveCount
        flag 3 (0x8L): fragmentViewModel.noWarnFlag
        flag 4 (0x10L): fragmentViewModel
        flag 5 (0x20L): clickHandler
        flag 6 (0x40L): null
    flag mapping end*/
}
