/*
 * Keeps a SwipeRefreshLayout's refreshing state in step with the view model's loading
 * ObservableField. setVariable stores the view model and sets flag 0x2, onFieldChange sets 0x1
 * when the observed loading field changes, and invalidateAll sets 0x4. executeBindings takes and
 * clears these flags under the lock, registers the current loading field in observer slot 0 and
 * pushes its unboxed value to the refresh view. The constructor takes its views already built, so
 * it neither maps bindings nor calls invalidateAll, and mDirtyFlags starts at 0 until a variable
 * is set or invalidateAll is called.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureInfoFragmentVM;

public class FeatureInfoFragmentBindingImpl extends FeatureInfoFragmentBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps one layout view id to binding slot 1.
        sViewsWithIds.put(2131296938, 1);
    }

    public FeatureInfoFragmentBindingImpl(Object bindingComponent, View root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
        super(bindingComponent, root, recyclerView, swipeRefresh);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh; it falls inside the 0x7 mask in executeBindings, so
                // the refresh view is rebound even when no view model is set.
                mDirtyFlags = 0x4L;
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
        // variable id 3 holds the view model
        if (3 == variableId) {
            this.mViewModel = (FeatureInfoFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            // Setting a null view model also sets 0x2, so the next pass drops the old loading
            // field's listener and sets refreshing to false.
            notifyPropertyChanged(3);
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
                // Local field 0 only ever holds the loading field registered in executeBindings,
                // which is what makes this cast hold.
                return onChangeViewModelLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableField<Boolean> ViewModelLoading, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this change dirtied the binding, so it
            // schedules a rebind.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then zeroing the flags under the lock means a change that arrives during
            // this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingGet = null;
        FeatureInfoFragmentVM viewModel = mViewModel;
        ObservableField<Boolean> viewModelLoading = null;
        boolean viewModelLoadingGetJavaLangObjectNullSafeUnboxViewModelLoadingGet = false;

        // Mask 0x7 covers all three flags, so a loading change, a new view model or a full
        // invalidation each cause the value to be read again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // Called even when the loading field is null, so swapping view models removes the
                // listener from the old field; registering the same field again keeps the existing
                // listener.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // read safeUnbox(viewModel.loading.get())
                viewModelLoadingGetJavaLangObjectNullSafeUnboxViewModelLoadingGet = safeUnbox(viewModelLoadingGet);
        }
        // safeUnbox turns a missing view model, a missing field or a null value into false, so in
        // each of those cases the refresh indicator is switched off.
        if ((dirtyFlags & 0x7L) != 0) {
            this.swipeRefresh.setRefreshing(viewModelLoadingGetJavaLangObjectNullSafeUnboxViewModelLoadingGet);
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
