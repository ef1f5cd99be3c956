/*
 * Binds a LiveWeatherBaseVM to a base page layout. The vm's summary and title go to two text
 * views, and the vm's loading flag and lazyHelper drive the swipeRefreshLayout that the superclass
 * exposes. The constructor captures all 39 mapped slots and hands most of them to the superclass
 * as named fields. Changes are recorded as bits in mDirtyFlags by setVariable and onFieldChange,
 * each followed by a rebind request. executeBindings consumes the bits, refreshes observers for
 * title, summary and loading in slots 0–2, and writes the texts before the refresh state.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.viewmodel.pro.LiveWeatherBaseVM;

import app.network2.ConfigurableHolder;
import swipe.SwipeRefreshListener;

public class LiveweatherProBaseFragmentBindingImpl extends LiveweatherProBaseFragmentBinding  {

    /**
     * Each id maps to its slot in the bindings array. Compared with the farm layout, this layout
     * adds v_station_group at slot 10, which shifts every later view one slot up, so the casts in
     * the private constructor must follow the same numbering.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_interval, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.ll_area_rank, 6);
        sViewsWithIds.put(R.id.tv_area_rank, 7);
        sViewsWithIds.put(R.id.ll_station, 8);
        sViewsWithIds.put(R.id.tv_station_group, 9);
        sViewsWithIds.put(R.id.v_station_group, 10);
        sViewsWithIds.put(R.id.ll_rank_header, 11);
        sViewsWithIds.put(R.id.cl_rank_title_4, 12);
        sViewsWithIds.put(R.id.tv_rank_title_4, 13);
        sViewsWithIds.put(R.id.v_sort_mark, 14);
        sViewsWithIds.put(R.id.rv_rank, 15);
        sViewsWithIds.put(R.id.v_load_all, 16);
        sViewsWithIds.put(R.id.tv_load_more, 17);
        sViewsWithIds.put(R.id.ll_stat, 18);
        sViewsWithIds.put(R.id.ll_season_time, 19);
        sViewsWithIds.put(R.id.tv_season_time, 20);
        sViewsWithIds.put(R.id.ll_stat_header, 21);
        sViewsWithIds.put(R.id.tv_1, 22);
        sViewsWithIds.put(R.id.cl_stat_2, 23);
        sViewsWithIds.put(R.id.tv_stat_2, 24);
        sViewsWithIds.put(R.id.v_stat_sort_mark_1, 25);
        sViewsWithIds.put(R.id.cl_stat_3, 26);
        sViewsWithIds.put(R.id.tv_stat_3, 27);
        sViewsWithIds.put(R.id.v_stat_sort_mark_2, 28);
        sViewsWithIds.put(R.id.cl_stat_4, 29);
        sViewsWithIds.put(R.id.tv_stat_4, 30);
        sViewsWithIds.put(R.id.v_stat_sort_mark_3, 31);
        sViewsWithIds.put(R.id.cl_stat_5, 32);
        sViewsWithIds.put(R.id.tv_stat_5, 33);
        sViewsWithIds.put(R.id.v_stat_sort_mark_4, 34);
        sViewsWithIds.put(R.id.rv_stat, 35);
        sViewsWithIds.put(R.id.v_stat_load_all, 36);
        sViewsWithIds.put(R.id.tv_stat_load_more, 37);
        sViewsWithIds.put(R.id.v_go_top, 38);
    }
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public LiveweatherProBaseFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 39 slots cover indices 0 through 38; v_go_top at 38 is the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, null, sViewsWithIds));
    }
    private LiveweatherProBaseFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. Slot 1, the
        // SwipeRefreshLayout, goes to the superclass here, where the farm binding keeps it as its
        // own field.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[23]
            , (ConstraintLayout) bindings[26]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[32]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[18]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[8]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[15]
            , (RecyclerView) bindings[35]
            , (SwipeRefreshLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[17]
            , (TextView) bindings[13]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[27]
            , (TextView) bindings[30]
            , (TextView) bindings[33]
            , (TextView) bindings[37]
            , (TextView) bindings[9]
            , (View) bindings[38]
            , (View) bindings[16]
            , (View) bindings[14]
            , (View) bindings[36]
            , (View) bindings[25]
            , (View) bindings[28]
            , (View) bindings[31]
            , (View) bindings[34]
            , (View) bindings[10]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the two text views in slots 2 and 3 stay local; like the root, they and the refresh
        // layout lose their binding tags once captured.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes both texts, installs a listener
        // and sets refreshing, even before any vm is supplied.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x10, which every binding mask includes, so all
                // four view updates run on the next pass.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including one set by a field change still awaiting execution,
            // counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the vm variable
        if (6 == variableId) {
            // A non-null object that is not a LiveWeatherBaseVM fails this cast with
            // ClassCastException. A null vm is accepted and empties the bound values on the next
            // pass.
            this.mVm = (LiveWeatherBaseVM) variable;
            synchronized(this) {
                // The vm bit 0x8 is part of every mask, so swapping the vm re-reads every property
                // and moves the three observers to the new fields.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            // Any other variable id leaves this binding untouched and returns false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for title, summary and loading. A
        // loading change sets 0x4, which only the 0x1c mask tests, so just setRefreshing re-runs.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTitle(fieldId);
            case 1 :
                return onChangeVmSummary(fieldId);
            case 2 :
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    // field id 0 means that every property of the observed field changed
    public final boolean onChangeVmTitle(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmSummary(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting the flags under the same lock lets a concurrent change set a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String vmSummaryGet = null;
        LiveWeatherBaseVM vm = mVm;
        boolean vmLoadingGet = false;
        String vmTitleGet = null;
        ObservableField<Boolean> vmLoading = null;
        ObservableField<String> vmSummary = null;
        ObservableField<String> vmTitle = null;
        ConfigurableHolder vmLazyHelper = null;

        // The masks break down as 0x1a = 0x10 | 0x8 | 0x2 for summary and 0x1c = 0x10 | 0x8 | 0x4
        // for loading, so each value is re-read on its own change, on a vm change, or on full
        // invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Called even with a null field, so the slot drops any observer left from an
                    // earlier vm.
                    updateRegistration(0, vmTitle);


                    if (vmTitle != null) {
                        // read vm.title.get()
                        vmTitleGet = vmTitle.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (vm != null) {
                        // read vm.summary
                        vmSummary = vm.summary;
                    }
                    updateRegistration(1, vmSummary);


                    if (vmSummary != null) {
                        // read vm.summary.get()
                        vmSummaryGet = vmSummary.get();
                    }
            }
            // lazyHelper has no observer slot, so only a vm swap or invalidateAll picks up a new
            // helper.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (vm != null) {
                        // read vm.lazyHelper
                        vmLazyHelper = vm.lazyHelper;
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (vm != null) {
                        // read vm.loading
                        vmLoading = vm.loading;
                    }
                    // Registering slot 2 before reading means later loading changes arrive at
                    // onFieldChange with localFieldId 2.
                    updateRegistration(2, vmLoading);


                    // read vm.loading.get(), null counts as false
                    vmLoadingGet = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.get() : null);
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one, so repeat passes do not disturb the view.
            TextViewBindingAdapter.setText(this.mboundView2, vmSummaryGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmTitleGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Each vm change or full invalidation installs a new listener around the current
            // helper, which is null when no vm is set.
            this.swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshListener(vmLazyHelper));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.swipeRefreshLayout.setRefreshing(vmLoadingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.summary
        flag 2 (0x4L): vm.loading
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
    flag mapping end*/
}
