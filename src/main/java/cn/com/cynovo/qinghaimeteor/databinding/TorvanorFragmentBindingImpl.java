/*
 * Tracks four dirty bits: 0x1 for the titleField observable, 0x2 for the TorvaNorFragmentVM
 * variable, 0x4 for the ClickHandler variable and 0x8 for a full invalidate. The view-model path
 * re-registers titleField as observed slot 0 and copies its string into subtitleText. The handler
 * path points five views at one cached ClickDispatcher. onFieldChange sets only the titleField
 * bit, so a later pass refreshes only the text. Every pass ends by running the binding of the info
 * sheet stub, if that sheet has been inflated.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.TorvaNorCoordinatorLayout;

import com.amap.api.maps.TextureMapView;

/**
 * Binds the point-forecast fragment layout to a TorvaNorFragmentVM and a ClickHandler, and
 * forwards rebinds to the included sheet binding.
 */
public class TorvanorFragmentBindingImpl extends TorvanorFragmentBinding {

    /**
     * Maps layout view ids to slots 7 to 21. Slots 0 to 6 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296447, 7);
        sViewsWithIds.put(2131296838, 8);
        sViewsWithIds.put(2131297452, 9);
        sViewsWithIds.put(2131297344, 10);
        sViewsWithIds.put(2131296559, 11);
        sViewsWithIds.put(2131296420, 12);
        sViewsWithIds.put(2131296738, 13);
        sViewsWithIds.put(2131297483, 14);
        sViewsWithIds.put(2131297213, 15);
        sViewsWithIds.put(2131296763, 16);
        sViewsWithIds.put(2131297496, 17);
        sViewsWithIds.put(2131296533, 18);
        sViewsWithIds.put(2131297455, 19);
        sViewsWithIds.put(2131296938, 20);
        sViewsWithIds.put(2131297541, 21);
    }
    /**
     * Reused on every pass where the handler bits are set; only its listener field is swapped.
     */
    public ClickDispatcher mViewModelClickDispatcher;
    // dirty flags: 0x1 titleField, 0x2 torvaNorViewModel, 0x4 viewModel, 0x8 all
    public long mDirtyFlags;

    /**
     * Forwards the views it receives to the parent unchanged. No invalidateAll call happens here,
     * and mDirtyFlags starts at 0.
     */
    public TorvanorFragmentBindingImpl(Object bindingComponent, View root, EditText searchText,
            FrameLayout frameLayout, ImageView pointsIvLocation, ImageView pointsIvZoomIn, ImageView pointsIvZoomOut,
            TextureMapView mapView, TorvaNorCoordinatorLayout interceptLayout, RecyclerView recyclerView,
            TextView titleText, TextView subtitleText, ImageView topPanelClose, View panelView1, View panelView2,
            View panelView3, View panelView4, ViewStubProxy torvaNorSheetInfo) {
        super(bindingComponent, root, searchText, frameLayout, pointsIvLocation, pointsIvZoomIn, pointsIvZoomOut,
                mapView, interceptLayout, recyclerView, titleText, subtitleText, topPanelClose, panelView1,
                panelView2, panelView3, panelView4, torvaNorSheetInfo);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks tested in executeBindings, 0xb and 0xc, so one
                // invalidate refreshes the text and the listeners together.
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
        // Id 3 stores the view model and sets bit 0x2. Id 2 goes through setViewModel, which
        // stores the ClickHandler. Any other id returns false and changes nothing.
        if (3 == variableId) {
            this.mTorvaNorViewModel = (TorvaNorFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setViewModel((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Despite its name, this stores the ClickHandler variable and marks bit 0x4, which only the
     * listener mask 0xc tests.
     */
    public final void setViewModel(ClickHandler ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only observable slot 0, the titleField registered in executeBindings, is handled.
        // fieldId 0 signals a change of the whole value, and returning true lets the base class
        // schedule the rebind.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField torvaNorViewModelTitleField = (ObservableField) object;
        if (fieldId == 0) {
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
        TorvaNorFragmentVM torvaNorViewModel = mTorvaNorViewModel;
        ObservableField torvaNorViewModelTitleField = null;
        String torvaNorViewModelTitleFieldGet = null;
        ClickHandler viewModel = mViewModel;
        ClickDispatcher viewModelClickDispatcher = null;

        // 0xb combines the titleField, view-model and all bits. Example: after titleField.set the
        // flags are 0x1; 0x1 & 0xb is non-zero but 0x1 & 0xc is zero, so only subtitleText is
        // updated.
        if ((dirtyFlags & 0xbL) != 0) {
                if (torvaNorViewModel != null) {
                    // read torvaNorViewModel.titleField
                    torvaNorViewModelTitleField = torvaNorViewModel.titleField;
                }
                // Runs even when the field is null, so a replaced or cleared view model stops its
                // old titleField from triggering rebinds.
                updateRegistration(0, torvaNorViewModelTitleField);

                if (torvaNorViewModelTitleField != null) {
                    // read torvaNorViewModel.titleField.get()
                    torvaNorViewModelTitleFieldGet = (String) torvaNorViewModelTitleField.get();
                }
        }
        // 0xc combines the handler and all bits. With a null handler, the dispatcher stays null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelClickDispatcher = mViewModelClickDispatcher;
                    if (viewModelClickDispatcher == null) {
                        viewModelClickDispatcher = new ClickDispatcher(13);
                        mViewModelClickDispatcher = viewModelClickDispatcher;
                    }
                    viewModelClickDispatcher.listener = viewModel;
                }
        }
        // A null dispatcher here removes the click listeners from all five views.
        if ((dirtyFlags & 0xcL) != 0) {
            this.locateButton.setOnClickListener(viewModelClickDispatcher);
            this.zoomInButton.setOnClickListener(viewModelClickDispatcher);
            this.zoomOutButton.setOnClickListener(viewModelClickDispatcher);
            this.titleText.setOnClickListener(viewModelClickDispatcher);
            this.closeButton.setOnClickListener(viewModelClickDispatcher);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, torvaNorViewModelTitleFieldGet);
        }
        // The stub has a binding only after its layout is inflated. executeBindingsOn then applies
        // that binding's pending changes within this same pass.
        if (infoStub.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(infoStub.getBinding());
        }
    }
}
