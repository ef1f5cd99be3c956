/*
 * Binds the thunder screen. A TextView shows the view model's titleText, and the root
 * SwipeRefreshLayout shows loadingState as its spinner and gets a refresh listener built from the
 * view model's pendingAction. Setting the view model, or a change in either observed field, ORs a
 * bit into mDirtyFlags and asks for a rebind. executeBindings takes and clears the bits under the
 * lock, re-reads only the values whose masks match, and then writes those values to the views.
 * titleText sits in observable slot 0 and loadingState in slot 1.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import cn.com.cynovo.liveweather.BR;
import cn.com.cynovo.liveweather.R;

import swipe.SwipeRefreshListener;

import app.network2.ConfigurableHolder;

public class LiveweatherThunderFragmentBindingImpl extends LiveweatherThunderFragmentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps ids to slots 2 to 21; slots 0 and 1, the root and the title TextView, are the views
        // this class writes to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 2);
        sViewsWithIds.put(R.id.ll, 3);
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.mv_map, 5);
        sViewsWithIds.put(R.id.v_legend, 6);
        sViewsWithIds.put(R.id.tv_radar_desc, 7);
        sViewsWithIds.put(R.id.iv_none_thunder, 8);
        sViewsWithIds.put(R.id.cl_legend, 9);
        sViewsWithIds.put(R.id.v_legend_1, 10);
        sViewsWithIds.put(R.id.tv_legend_1, 11);
        sViewsWithIds.put(R.id.v_legend_2, 12);
        sViewsWithIds.put(R.id.tv_legend_2, 13);
        sViewsWithIds.put(R.id.v_legend_3, 14);
        sViewsWithIds.put(R.id.tv_legend_3, 15);
        sViewsWithIds.put(R.id.ll_stat, 16);
        sViewsWithIds.put(R.id.sl, 17);
        sViewsWithIds.put(R.id.rv_data, 18);
        sViewsWithIds.put(R.id.v_load_more, 19);
        sViewsWithIds.put(R.id.tv_load_more, 20);
        sViewsWithIds.put(R.id.v_go_top, 21);
    }
    /**
     * TextView in slot 1 that shows the view model's title text.
     */
    public final android.widget.TextView mboundView1;

    public LiveweatherThunderFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // 22 slots: the two written views plus the twenty mapped by id; no layouts are included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }
    private LiveweatherThunderFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.amap.api.maps.TextureMapView) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (cn.com.cynovo.common_base.libs.statelayout.StatefulLayout) bindings[17]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[19]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the tags on the two written views and tags the root with this binding before the
        // first full pass.
        this.mboundView1.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // 6 is the id of the view model variable
        if (6 == variableId) {
            this.mViewModel = (cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM) variable;
            synchronized(this) {
                // 0x4 matches all three masks, 0xc, 0xd and 0xe, so a new view model re-reads the
                // title, the loading state and the pending action.
                mDirtyFlags |= 0x4L;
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
        // Slot numbers follow the updateRegistration calls in executeBindings: 0 for titleText and
        // 1 for loadingState.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitleText(fieldId);
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeViewModelTitleText(int fieldId) {
        // ObservableField reports a new value with BR._all; other field ids leave the flags alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under one lock means a bit set by another thread lands either in
        // this pass or in the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleText = null;
        boolean viewModelLoadingStateGet = false;
        ConfigurableHolder viewModelPendingAction = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
        cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherThunderVM viewModel = mViewModel;
        java.lang.String viewModelTitleTextGet = null;

        // 0xf covers every bit, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {


            // pendingAction has no observer, so it is re-read only for a new view model (0x4) or a
            // full invalidation (0x8), the two bits in 0xc.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingAction
                        viewModelPendingAction = viewModel.pendingAction;
                    }
            }
            // 0xd covers titleText, the view model and full invalidation. For example, a set on
            // titleText leaves 0x1: 0x1 & 0xd is nonzero, but 0x1 & 0xc and 0x1 & 0xe are zero, so
            // only the title is read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.titleText;
                    }
                    // Moves the observer in slot 0 to the current field, or drops it when the
                    // field is null, so later set calls reach onFieldChange.
                    updateRegistration(0, viewModelTitleText);


                    // With no view model or no field, the title stays null and the TextView is set
                    // to null.
                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.get()
                        viewModelTitleTextGet = viewModelTitleText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.loadingState;
                    }
                    updateRegistration(1, viewModelLoadingState);


                    // a missing field or value reads as false
                    viewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.get() : null);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelTitleTextGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A new listener wraps the pending action each time the view model is set or
            // everything is invalidated; with no view model it wraps null.
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(viewModelPendingAction));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingStateGet);
        }
    }
    /* dirty flags
        0x1L: viewModel.titleText
        0x2L: viewModel.loadingState
        0x4L: viewModel
        0x8L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
