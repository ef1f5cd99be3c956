/*
 * Binds the loading flag of a single-page forecast view model to a SwipeRefreshLayout's refreshing
 * spinner. executeBindings takes a snapshot of the flags, re-registers a listener on the current
 * view model's loading field at local slot 0, unboxes its value and applies it, so a null view
 * model or a null value ends up as false. setVariable and changes to the loading field set dirty
 * bits that lead back into that one path.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherSinglePageVM;

public class FcstweatherSinglePageFragmentBindingImpl extends FcstweatherSinglePageFragmentBinding {

    /**
     * Slots 2 to 8 of the nine-slot view array are found by view id; slots 0 and 1 are not listed.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh, 2);
        sViewsWithIds.put(R.id.forecast_image_view, 3);
        sViewsWithIds.put(R.id.alert, 4);
        sViewsWithIds.put(R.id.forecast_title_view, 5);
        sViewsWithIds.put(R.id.forecast_text_view, 6);
        sViewsWithIds.put(R.id.iv_real_weather, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
    }

    /**
     * Bits: 0x1 loading value changed, 0x2 view model replaced, 0x4 full invalidate; the initial
     * -1 is overwritten with 4 by invalidateAll in the constructor.
     */
    public long mDirtyFlags = -1L;

    public FcstweatherSinglePageFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private FcstweatherSinglePageFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
                                                     Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[3],
                (LinearLayout) bindings[5],
                (RecyclerView) bindings[8],
                (RecyclerView) bindings[7],
                (SwipeRefreshLayout) bindings[1],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The inner root and the refresh layout have their tags cleared before the root is linked
        // to this binding.
        refreshLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FcstWeatherSinglePageVM viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGetJavaLangBoolean = null;

        // 7 covers all three bits, so any change re-reads loading; for example loading.set(true)
        // sets 0x1, 0x1 & 7 = 1, and the spinner starts.
        if ((dirtyFlags & 7L) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.loading;
            }
            // Passing null clears the old registration, so a swapped-out view model no longer
            // triggers rebinds.
            updateRegistration(0, viewModelLoading);


            // When loading is null the Boolean stays null, and safeUnbox below turns it into
            // false, hiding the spinner.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGetJavaLangBoolean = viewModelLoading.get();
            }


            // read safeUnbox(viewModel.loading.get())
            viewModelLoadingGet = ViewDataBinding.safeUnbox(viewModelLoadingGetJavaLangBoolean);
        }
        if ((dirtyFlags & 7L) != 0) {
            this.refreshLayout.setRefreshing(viewModelLoadingGet);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites pending bits with 0x4, which mask 7 still catches.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 3 is accepted; the cast throws ClassCastException for a non-null value of
        // another type.
        if (3 == variableId) {
            this.mViewModel = (FcstWeatherSinglePageVM) variable;
            synchronized (this) {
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

    private boolean onChangeViewModelLoading(ObservableField<Boolean> viewModelLoading,
                                             int fieldId) {
        // Only a whole-value notification (fieldId 0) marks the loading bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}
