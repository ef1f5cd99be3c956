/*
 * Drives the refresh indicator of a recommend fragment from its view model's loading
 * ObservableField. State flows through mDirtyFlags: setVariable sets 0x2 for a new view model,
 * onChangeViewModelLoading sets 0x1 when the registered loading field reports a change, and
 * invalidateAll sets 0x4. executeBindings swaps the flags for zero under the lock, registers the
 * current loading field in observer slot 0 and writes its unboxed value to swipeRefresh. The
 * constructor takes its views already built and passes them straight up, so it neither reads the
 * id table nor queues a first pass, and the flags start at 0.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import cn.com.cynovo.qinghaimeteor.viewmodel.feature.FeatureRecomFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.StickyLayout;

import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.zhpan.bannerview.BannerViewPager;

public class FeatureRecommendFragmentBindingImpl extends FeatureRecommendFragmentBinding  {
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seven view ids map to slots 1 to 7; the constructor shown here takes its views as
        // arguments instead of looking them up in this table.
        sViewsWithIds.put(2131296973, 1);
        sViewsWithIds.put(2131296426, 2);
        sViewsWithIds.put(2131296395, 3);
        sViewsWithIds.put(2131297299, 4);
        sViewsWithIds.put(2131297269, 5);
        sViewsWithIds.put(2131297048, 6);
        sViewsWithIds.put(2131297532, 7);
    }

    public FeatureRecommendFragmentBindingImpl(Object bindingComponent, View root, BannerViewPager bannerView, StickyLayout stickyLayout,
            SwipeRefreshLayout swipeRefresh, SmartTabLayout tabLayout, TextView titleView, TextView actionView, ViewPager viewPager) {
        super(bindingComponent, root, bannerView, stickyLayout, swipeRefresh, tabLayout, titleView, actionView, viewPager);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4, yet a full refresh still reads the loading value because
                // executeBindings tests the 0x7 mask.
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
            this.mViewModel = (FeatureRecomFragmentVM) variable;
            synchronized(this) {
                // Example: after setVariable(3, vm), mDirtyFlags holds 0x2, hasPendingBindings
                // returns true, and the next pass registers vm.loading.
                mDirtyFlags |= 0x2L;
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast relies on slot 0 only ever holding the loading field registered in
                // executeBindings.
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
            // A true result makes the base class schedule a rebind for this change.
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a copy and zeroing under the lock lets changes made during the pass set new
            // bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        FeatureRecomFragmentVM viewModel = mViewModel;
        boolean viewModelLoadingGetJavaLangObjectNullSafeUnboxViewModelLoadingGet = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                // When there is no view model or no loading field, null is passed here, which
                // removes the listener from any field registered before.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                // read safeUnbox(viewModel.loading.get())
                viewModelLoadingGetJavaLangObjectNullSafeUnboxViewModelLoadingGet = safeUnbox(viewModelLoadingGet);
        }
        // Example: a loading field holding null, or no view model at all, unboxes to false, so
        // setRefreshing(false) stops the indicator; a field holding TRUE shows it.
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
