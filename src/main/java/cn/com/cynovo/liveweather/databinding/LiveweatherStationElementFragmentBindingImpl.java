/*
 * Binds a station element screen: its root SwipeRefreshLayout shows a spinner while the view
 * model's loadingState is true, and it embeds a stat layout through its own binding. Static tables
 * tell mapBindings which view ids and which included layout go to which slot of a bindings array,
 * and the private constructor casts those slots into fields. Setting the view model, a change of
 * loadingState or a change in the included binding sets a bit in mDirtyFlags. executeBindings then
 * takes and clears those bits, writes the spinner state if needed, and rebinds the included
 * layout.
 */
package cn.com.cynovo.liveweather.databinding;

import android.view.View;

import cn.com.cynovo.liveweather.BR;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM;

public class LiveweatherStationElementFragmentBindingImpl extends LiveweatherStationElementFragmentBinding  {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots, matching the count passed to mapBindings; slot 1 (the LinearLayout) includes
        // the stat layout, whose binding is stored in slot 2 and becomes statBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"liveweather_station_stat"},
            new int[] {2},
            new int[] {R.layout.liveweather_station_stat});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 3);
        sViewsWithIds.put(R.id.ll_img, 4);
        sViewsWithIds.put(R.id.bc, 5);
        sViewsWithIds.put(R.id.lc, 6);
        sViewsWithIds.put(R.id.tv_interval_past, 7);
        sViewsWithIds.put(R.id.tv_interval_future, 8);
        sViewsWithIds.put(R.id.tv_unit, 9);
    }

    public LiveweatherStationElementFragmentBindingImpl(View root, androidx.databinding.DataBindingComponent bindingComponent) {
        // mapBindings walks the view tree once and returns the 10-slot array of found views and
        // bindings, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveweatherStationElementFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (cn.com.cynovo.liveweather.databinding.LiveweatherStationStatBinding) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.statBinding);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Clears the binding tags on the views this class writes to and tags the root with this
        // binding before the first full invalidation.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not OR-ed: 0x8 alone matches every mask that
                // executeBindings checks.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
        statBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the view model variable
        if (3 == variableId) {
            this.mViewModel = (LiveWeatherStationBaseVM) variable;
            synchronized(this) {
                // Bit 0x4 falls inside mask 0xe, so the next executeBindings reads loadingState
                // from the new view model and registers on it.
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is the loadingState field registered in executeBindings, and slot 0 is handled as
        // the included binding. ObservableField reports a new value with BR._all, so other field
        // ids change nothing.
        switch (localFieldId) {
            case 1 :
                if (fieldId == BR._all) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            case 0 :
                return onChangeStatBinding(fieldId);
        }
        return false;
    }
    public final boolean onChangeStatBinding(int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingStateGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelLoadingState = null;
        cn.com.cynovo.liveweather.viewmodel.LiveWeatherStationBaseVM viewModel = mViewModel;

        // 0xe is 0x2|0x4|0x8: a loadingState change, a new view model or a full invalidation. A
        // change in the included binding alone (0x1) leaves the spinner as it is. For example,
        // setVariable leaves 0x4, and 0x4 & 0xe = 0x4, so this block runs.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.loadingState
                    viewModelLoadingState = viewModel.loadingState;
                }
                // Moves the observer in slot 1 to the current field, or drops it when the view
                // model or field is null, so later set calls reach onFieldChange.
                updateRegistration(1, viewModelLoadingState);

                // a missing field or value reads as false
                viewModelLoadingStateGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingState != null ? viewModelLoadingState.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingStateGet);
        }
        // The included binding is rebound on every pass, whatever bits were set here.
        executeBindingsOn(statBinding);
    }
    /* dirty flags
        0x1L: statBinding
        0x2L: viewModel.loadingState
        0x4L: viewModel
        0x8L: invalidate all
    */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
