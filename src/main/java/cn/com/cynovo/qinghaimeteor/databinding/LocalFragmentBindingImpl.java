/*
 * Binds the local fragment layout to a LocalFragmentVM and drives the refresh layout's spinner
 * from the view model's observableValue. setVariable and onFieldChange only mark bits in
 * mDirtyFlags. executeBindings later takes and clears those bits under the lock, re-reads the
 * observable, registers it as local field 0 and calls setRefreshing. Bit 0x1 means the observable
 * changed, 0x2 means a new view model and 0x4 means a full invalidation. A binding inside the
 * ViewStub, once one exists, is run from the same executeBindings.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.common_base.widget.HoursPredictChart;
import cn.com.cynovo.common_base.widget.TenDayPredictChart;
import cn.com.cynovo.qinghaimeteor.viewmodel.LocalFragmentVM;

public class LocalFragmentBindingImpl extends LocalFragmentBinding  {

    /**
     * Covers slots 2 to 15; slot 0 (the root) and slot 1 (the refresh layout) are not listed, and
     * the constructor clears the tags of both.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297452, 2);
        sViewsWithIds.put(2131297299, 3);
        sViewsWithIds.put(2131296626, 4);
        sViewsWithIds.put(2131296668, 5);
        sViewsWithIds.put(2131297437, 6);
        sViewsWithIds.put(2131296851, 7);
        sViewsWithIds.put(2131296716, 8);
        sViewsWithIds.put(2131297321, 9);
        sViewsWithIds.put(2131296686, 10);
        sViewsWithIds.put(2131296782, 11);
        sViewsWithIds.put(2131297322, 12);
        sViewsWithIds.put(2131296600, 13);
        sViewsWithIds.put(2131296687, 14);
        sViewsWithIds.put(2131297539, 15);
    }

    public LocalFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Sixteen slots: the root plus fifteen views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private LocalFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The ViewStub in slot 15 is wrapped in a ViewStubProxy so it can still be reached after
        // it inflates and takes itself out of the tree.
        super(bindingComponent, root
            , (SwipeRefreshLayout) bindings[1]
            , (View) bindings[6]
            , (View) bindings[2]
            , new ViewStubProxy((ViewStub) bindings[15])
            );
        // Only type-checked; these views are not kept by the binding
        HorizontalScrollView horizontalScrollView = (HorizontalScrollView) bindings[13];
        ImageView firstImageView = (ImageView) bindings[4];
        ImageView secondImageView = (ImageView) bindings[5];
        HoursPredictChart hoursPredictChart = (HoursPredictChart) bindings[10];
        TenDayPredictChart tenDayPredictChart = (TenDayPredictChart) bindings[14];
        LinearLayout firstLinearLayout = (LinearLayout) bindings[8];
        LinearLayout secondLinearLayout = (LinearLayout) bindings[11];
        NestedScrollView nestedScrollView = (NestedScrollView) bindings[7];
        TextView firstTextView = (TextView) bindings[3];
        TextView secondTextView = (TextView) bindings[9];
        TextView thirdTextView = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The refresh layout is the one view this binding writes to; its tag is cleared here just
        // as the root's is.
        this.refreshLayout.setTag(null);
        // Ties the stub proxy to this binding, so a binding inflated from the stub belongs to it.
        this.stubHolder.setContainingBinding(this);
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 over the all-ones initial value, so the first executeBindings
        // does a full refresh.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 0x4 lies inside the 0x7 mask in executeBindings, so a full invalidation re-reads the
            // observable and resets the spinner.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this binding takes; other ids return false and change nothing.
        if (3 == variableId) {
            this.mViewModel = (LocalFragmentVM) variable;
            synchronized(this) {
                // Bit 0x2 marks a new view model: flags 0x0 become 0x2, which passes the 0x7 test
                // in the next executeBindings.
                mDirtyFlags |= 0x2L;
            }
            // Tells property listeners on this binding that variable 3 changed, then schedules a
            // rebind.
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
        // Local field 0 is the only observed field, and it is registered by updateRegistration in
        // executeBindings; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableValue((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableValue(ObservableField<Boolean> ViewModelObservableValue, int fieldId) {
        // Only fieldId 0 marks the binding dirty; any other field id returns false and leaves
        // mDirtyFlags as it is.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true reports the change as relevant, and bit 0x1 makes the next
            // executeBindings read the observable again.
            mDirtyFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        ObservableField<Boolean> viewModelObservableValue = null;
        Boolean viewModelObservableValueGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelObservableValueGet = false;

        synchronized(this) {
            // Takes a snapshot and clears it under the lock, so a change that arrives while
            // binding is running sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works with one view model even if setVariable
        // runs meanwhile.
        LocalFragmentVM viewModel = mViewModel;

        // All three bits lead to the same work, because each one ends at the single refreshing
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.observableValue
                    viewModelObservableValue = viewModel.observableValue;
                }
                // Called even when the observable is null, so the registration for local field 0
                // always follows whatever the view model holds now.
                updateRegistration(0, viewModelObservableValue);

                if (viewModelObservableValue != null) {
                    // read viewModel.observableValue.get()
                    viewModelObservableValueGet = viewModelObservableValue.get();
                }
                // safeUnbox turns a null Boolean into false; for example, with no view model set,
                // the spinner is switched off.
                androidxDatabindingViewDataBindingSafeUnboxViewModelObservableValueGet = ViewDataBinding.safeUnbox(viewModelObservableValueGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.refreshLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelObservableValueGet);
        }
        // Non-null only once the stub has been inflated with a binding; that nested binding is
        // then run in the same pass.
        if (stubHolder.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(stubHolder.getBinding());
        }
    }

    /**
     * Holds all ones until invalidateAll runs in the constructor; after that it is only touched
     * under synchronized(this).
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
