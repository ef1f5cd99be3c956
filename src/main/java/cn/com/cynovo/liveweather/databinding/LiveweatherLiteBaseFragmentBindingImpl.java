/*
 * Binds a view model to a pull-to-refresh list screen: the model's loading-state field drives the
 * refresh spinner, and its pending action becomes the refresh listener. Dirty bits record what
 * changed (1 loading state, 2 view model, 4 full invalidate). setVariable and onFieldChange set
 * these bits, and executeBindings takes a snapshot, clears them, and updates only what the bits
 * cover. Observed slot 0 is re-registered on each relevant pass, so swapping the view model moves
 * the listener to the new model's field.
 */
package cn.com.cynovo.liveweather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;

import swipe.SwipeRefreshListener;

import app.network2.ConfigurableHolder;

public class LiveweatherLiteBaseFragmentBindingImpl extends LiveweatherLiteBaseFragmentBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 2 because slot 0 is the root and slot 1 is the refresh layout, which
        // is found by its tag rather than by this map.
        sparseIntArray.put(R.id.rv_interval, 2);
        sViewsWithIds.put(R.id.rv_rank, 3);
        sViewsWithIds.put(R.id.v_go_top, 4);
    }

    public LiveweatherLiteBaseFragmentBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Maps the tree into five slots before delegating, because the parent constructor needs
        // the resolved views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private LiveweatherLiteBaseFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the refresh layout, and slots 2 to 4 are the two lists and the go-top view, in
        // the parent's parameter order.
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[1], (View) bindings[4]);
        // All bits start set so a binding is pending before invalidateAll replaces the value with
        // 4.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 alone matches both the mask 6 and the mask 7 checks in executeBindings, so a
            // full invalidate resets both the listener and the spinner.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 6 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (6 != i) {
            return false;
        }
        this.viewModel = (LiveWeatherBaseVM) obj;
        synchronized (this) {
            // Bit 2 marks a swapped view model, which rebinds both the refresh listener and the
            // spinner.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Field slot 0 is the loading state; the cast relies on executeBindings registering
        // exactly that field in slot 0.
        return onChangeViewModelLoadingState((ObservableField) obj, i2);
    }

    private boolean onChangeViewModelLoadingState(ObservableField<Boolean> observableField, int i) {
        // Only property id 0, the whole-value change an ObservableField reports on set, dirties
        // the binding; other ids return false.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone only reapplies setRefreshing and leaves the listener untouched.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        ConfigurableHolder configurableHolder;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveWeatherBaseVM liveWeatherBaseVM = this.viewModel;
        // Any of bits 1, 2 or 4 means something has to be read from the view model.
        if ((7 & j) != 0) {
            // The pending action is read only when the model changed or everything did. A
            // loading-state change alone (j = 1) skips it, and the listener below is not replaced.
            if ((j & 6) == 0 || liveWeatherBaseVM == null) {
                configurableHolder = null;
            } else {
                configurableHolder = liveWeatherBaseVM.pendingAction;
            }
            ObservableField<Boolean> observableField = liveWeatherBaseVM != null ? liveWeatherBaseVM.loadingState : null;
            // Re-registers slot 0 on each pass so a new model's loading field replaces the old
            // one; passing null when there is no model drops the earlier registration.
            updateRegistration(0, observableField);
            // A missing model or a null value unboxes to false, so the spinner stops.
            z = ViewDataBinding.safeUnbox(observableField != null ? observableField.get() : null);
        } else {
            configurableHolder = null;
            z = false;
        }
        if ((j & 6) != 0) {
            // Builds a new listener each time around the action, which is null when there is no
            // model.
            this.refreshLayout.setOnRefreshListener(new SwipeRefreshListener(configurableHolder));
        }
        if ((j & 7) != 0) {
            this.refreshLayout.setRefreshing(z);
        }
    }
}
