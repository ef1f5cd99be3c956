/*
 * Drives the SwipeRefreshLayout spinner from FeatureCommonFragmentVM.loading. setVariable stores
 * the view model in the inherited viewModel field and sets bit 0x2, a loading change sets 0x1, and
 * invalidateAll sets 0x4; executeBindings takes and clears those bits, re-registers slot 0 on the
 * current loading field and passes its unboxed value to setRefreshing.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureCommonFragmentVM;

public class FeatureCommonFragmentBindingImpl extends FeatureCommonFragmentBinding {

    /**
     * The id recycler_view maps to slot 1; this class's constructor receives its views as
     * arguments.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
    }

    /**
     * Starts at 0 and the constructor does not invalidate, so nothing binds until setVariable, a
     * field change or invalidateAll sets a bit.
     */
    public long mDirtyFlags;

    public FeatureCommonFragmentBindingImpl(Object _bindingComponent, View _root, RecyclerView recyclerView , SwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, recyclerView , swipeRefresh);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FeatureCommonFragmentVM viewModel = this.viewModel;
        boolean loadingGet = false;
        ObservableField<Boolean> loading = null;
        Boolean loadingGetBoolean = null;

        // Mask 7 = 0x4|0x2|0x1; for example a new view model sets 0x2, 0x2 & 7 = 2, so loading is
        // re-read from it.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                loading = viewModel.loading;
            }
            // A null loading field unregisters slot 0, so a replaced view model stops feeding
            // updates.
            updateRegistration(0, loading);


            // A missing view model or a null value both become false after safeUnbox, turning the
            // spinner off.
            if (loading != null) {
                // read viewModel.loading.get()
                loadingGetBoolean = loading.get();
            }


            // read safeUnbox(viewModel.loading.get())
            loadingGet = ViewDataBinding.safeUnbox(loadingGetBoolean);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.swipeRefresh.setRefreshing(loadingGet);
        }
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
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is handled; for any other id nothing changes and false is returned.
        if (3 == variableId) {
            this.viewModel = (FeatureCommonFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
