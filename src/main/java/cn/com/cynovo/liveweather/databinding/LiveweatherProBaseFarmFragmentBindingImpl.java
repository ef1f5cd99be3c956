/*
 * Binds a LiveWeatherBaseVM to a farm-page layout. The vm's summary and title fill two text views,
 * its loading flag drives a SwipeRefreshLayout, and its lazyHelper backs that layout's refresh
 * listener. The constructor finds every view once through mapBindings. setVariable and
 * onFieldChange only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes
 * those bits, reads only the vm values they cover, re-registers observers for title, summary and
 * loading in slots 0–2, and pushes the values to the views. Every read and write of mDirtyFlags
 * here sits inside synchronized(this).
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

public class LiveweatherProBaseFarmFragmentBindingImpl extends LiveweatherProBaseFarmFragmentBinding  {

    /**
     * Maps layout view ids to slots in the array that mapBindings returns, and these indices must
     * match the casts in the private constructor; for example R.id.rv_interval lands in slot 4 and
     * is passed on as the first RecyclerView. Slots 0–3 are absent because the root and the three
     * bound views are located by their binding tags instead of ids.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rv_interval, 4);
        sViewsWithIds.put(R.id.nsv, 5);
        sViewsWithIds.put(R.id.ll_area_rank, 6);
        sViewsWithIds.put(R.id.tv_area_rank, 7);
        sViewsWithIds.put(R.id.ll_station, 8);
        sViewsWithIds.put(R.id.tv_station_group, 9);
        sViewsWithIds.put(R.id.ll_rank_header, 10);
        sViewsWithIds.put(R.id.cl_rank_title_4, 11);
        sViewsWithIds.put(R.id.tv_rank_title_4, 12);
        sViewsWithIds.put(R.id.v_sort_mark, 13);
        sViewsWithIds.put(R.id.rv_rank, 14);
        sViewsWithIds.put(R.id.v_load_all, 15);
        sViewsWithIds.put(R.id.tv_load_more, 16);
        sViewsWithIds.put(R.id.ll_stat, 17);
        sViewsWithIds.put(R.id.ll_season_time, 18);
        sViewsWithIds.put(R.id.tv_season_time, 19);
        sViewsWithIds.put(R.id.ll_stat_header, 20);
        sViewsWithIds.put(R.id.tv_1, 21);
        sViewsWithIds.put(R.id.cl_stat_2, 22);
        sViewsWithIds.put(R.id.tv_stat_2, 23);
        sViewsWithIds.put(R.id.v_stat_sort_mark_1, 24);
        sViewsWithIds.put(R.id.cl_stat_3, 25);
        sViewsWithIds.put(R.id.tv_stat_3, 26);
        sViewsWithIds.put(R.id.v_stat_sort_mark_2, 27);
        sViewsWithIds.put(R.id.cl_stat_4, 28);
        sViewsWithIds.put(R.id.tv_stat_4, 29);
        sViewsWithIds.put(R.id.v_stat_sort_mark_3, 30);
        sViewsWithIds.put(R.id.cl_stat_5, 31);
        sViewsWithIds.put(R.id.tv_stat_5, 32);
        sViewsWithIds.put(R.id.v_stat_sort_mark_4, 33);
        sViewsWithIds.put(R.id.rv_stat, 34);
        sViewsWithIds.put(R.id.v_stat_load_all, 35);
        sViewsWithIds.put(R.id.tv_stat_load_more, 36);
        sViewsWithIds.put(R.id.v_go_top, 37);
    }
    @NonNull
    public final SwipeRefreshLayout mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;

    public LiveweatherProBaseFarmFragmentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 38 is the slot count, one for each index from 0 to 37 used by the root, the bound views
        // and sViewsWithIds, so adding a view with an id means raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, null, sViewsWithIds));
    }
    private LiveweatherProBaseFarmFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[11]
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[25]
            , (ConstraintLayout) bindings[28]
            , (ConstraintLayout) bindings[31]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (NestedScrollView) bindings[5]
            , (RecyclerView) bindings[4]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[34]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[12]
            , (TextView) bindings[36]
            , (TextView) bindings[9]
            , (View) bindings[37]
            , (View) bindings[15]
            , (View) bindings[13]
            , (View) bindings[35]
            , (View) bindings[24]
            , (View) bindings[27]
            , (View) bindings[30]
            , (View) bindings[33]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The SwipeRefreshLayout is kept in this class rather than the superclass because it
        // receives bindings. Clearing the binding tag on the root and on slots 1–3 after capture
        // frees those tags.
        this.mboundView1 = (SwipeRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all views even before a vm is
        // set; with a null vm both texts become null and refreshing becomes false.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x10 is part of every mask in executeBindings
                // (0x19, 0x1a, 0x18, 0x1c), so on its own it forces every binding to run, and
                // narrower pending bits add nothing.
                mDirtyFlags = 0x10L;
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the binding id of the vm variable
        if (6 == variableId) {
            this.mVm = (LiveWeatherBaseVM) variable;
            synchronized(this) {
                // Bit 0x8 also appears in every mask, so replacing the vm re-reads title, summary,
                // loading and lazyHelper and moves the observers onto the new vm's fields.
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(6);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for
        // vm.title, 1 for vm.summary, 2 for vm.loading. Each change sets only its own bit, so a
        // summary change (0x2) re-runs just the summary text binding.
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
            // Copying and clearing the flags in one locked step means a change that arrives while
            // bindings run sets a new bit for the next pass instead of being lost.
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

        // 0x1f covers all five flags. Each nested mask joins one field bit with the vm bit 0x8 and
        // the full-invalidation bit 0x10; for the title, 0x19 = 0x10 | 0x8 | 0x1.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.title;
                    }
                    // Registration also runs when vmTitle is null, so a title field from a
                    // previous vm stops being observed.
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
            // lazyHelper is not observable and has no flag of its own, so a new value assigned on
            // the same vm reaches the listener only after setVariable or invalidateAll.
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
                    updateRegistration(2, vmLoading);


                    // read vm.loading.get(), null counts as false
                    vmLoadingGet = ViewDataBinding.safeUnbox(vmLoading != null ? vmLoading.get() : null);
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A new SwipeRefreshListener replaces the old one on each vm change or full
            // invalidation; with a null vm it wraps a null helper.
            this.mboundView1.setOnRefreshListener(new SwipeRefreshListener(vmLazyHelper));
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView1.setRefreshing(vmLoadingGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, vmSummaryGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, vmTitleGet);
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
