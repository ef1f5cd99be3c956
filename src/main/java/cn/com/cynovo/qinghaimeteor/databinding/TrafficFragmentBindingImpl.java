/*
 * Binds the traffic screen layout to a TrafficFragmentVM. Four icon ObservableFields are pushed as
 * backgrounds onto four views: radarIcon to the first, speckleIcon to the second, roadIcon to the
 * third and layerIcon to the fourth. Five layouts share one click handler that targets the view
 * model. Each source owns a bit of dirtyFlags: 0x1 radarIcon, 0x2 layerIcon, 0x4 speckleIcon, 0x8
 * roadIcon, 0x10 the view model variable and 0x20 full invalidation. Change callbacks and
 * setVariable set bits under the object's lock. executeBindings takes a snapshot of the bits,
 * clears them and refreshes only the views whose bits are set.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.view.ViewClickHandler;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.traffic.TrafficFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.MaterialSearchView;

import com.amap.api.maps.TextureMapView;

public class TrafficFragmentBindingImpl extends TrafficFragmentBinding {

    /**
     * Keys are layout view ids and values are slot indices in the array from mapBindings, covering
     * slots 10 to 23. Slots 0 to 9 are not listed here; the constructor reads them and clears
     * their tags.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296838, 10);
        viewIdMap.put(2131296738, 11);
        viewIdMap.put(2131297452, 12);
        viewIdMap.put(2131296626, 13);
        viewIdMap.put(2131297457, 14);
        viewIdMap.put(2131296543, 15);
        viewIdMap.put(2131297455, 16);
        viewIdMap.put(2131296537, 17);
        viewIdMap.put(2131296704, 18);
        viewIdMap.put(2131296638, 19);
        viewIdMap.put(2131296637, 20);
        viewIdMap.put(2131297242, 21);
        viewIdMap.put(2131297270, 22);
        viewIdMap.put(2131296812, 23);
    }

    public final View firstBackgroundView;
    public final View secondBackgroundView;
    public final View thirdBackgroundView;
    public final View fourthBackgroundView;
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x20.
     */
    public long dirtyFlags = -1L;
    /**
     * Created lazily by executeBindings and then reused; only its target changes between passes.
     */
    public ViewClickHandler clickHandler;

    public TrafficFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 24 is the slot count, one more than the highest index, 23; a smaller count would put
        // mapped indices out of range.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 24, null, viewIdMap));
    }

    private TrafficFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each slot is cast to the type the base binding expects, so a view of another type fails
        // here with ClassCastException before any field is set.
        super(bindingComponent, root, (TextView) bindings[17], (TextView) bindings[15], (ImageView) bindings[13],
                (ImageView) bindings[20], (ImageView) bindings[19], (LinearLayout) bindings[7],
                (LinearLayout) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[9],
                (LinearLayout) bindings[1], (MaterialSearchView) bindings[23], (TextureMapView) bindings[10],
                (StrokeTextView) bindings[21], (StrokeTextView) bindings[22], (View) bindings[12],
                (View) bindings[16], (View) bindings[14]);
        // type checks for views the base binding does not keep
        LinearLayout boundLayout18 = (LinearLayout) bindings[18];
        LinearLayout boundLayout11 = (LinearLayout) bindings[11];
        // Once these views are resolved, the layout tags on slots 0 to 8 are cleared.
        this.fourthLayout.setTag(null);
        this.thirdLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.fifthLayout.setTag(null);
        this.firstLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The four background views are slots 2, 4, 6 and 8, kept on this class rather than the
        // base binding.
        this.firstBackgroundView = (View) bindings[2];
        this.firstBackgroundView.setTag(null);
        this.secondBackgroundView = (View) bindings[4];
        this.secondBackgroundView.setTag(null);
        this.thirdBackgroundView = (View) bindings[6];
        this.thirdBackgroundView.setTag(null);
        this.fourthBackgroundView = (View) bindings[8];
        this.fourthBackgroundView.setTag(null);
        // setRootTag ties this binding to root so it can be found again from that view.
        setRootTag(root);
        // Runs last so every view field is assigned before the first pass is scheduled with bit
        // 0x20.
        invalidateAll();
    }

    /**
     * Local field 1, layerIcon. Only fieldId 0 sets bit 0x2 and returns true so a rebind follows;
     * any other fieldId is ignored.
     */
    public final boolean onFourthBackgroundChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 2, speckleIcon: fieldId 0 sets bit 0x4.
     */
    public final boolean onSecondBackgroundChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Local field 0, radarIcon: fieldId 0 sets bit 0x1.
     */
    public final boolean onFirstBackgroundChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 instead of OR-ing drops other bits, but every mask executeBindings
            // tests (0x31, 0x32, 0x34, 0x38, 0x30) includes 0x20, so all views are refreshed.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the updateRegistration calls in executeBindings: 0 radarIcon, 1
        // layerIcon, 2 speckleIcon, 3 roadIcon. Unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onFirstBackgroundChanged(fieldId);
            case 1:
                return onFourthBackgroundChanged(fieldId);
            case 2:
                return onSecondBackgroundChanged(fieldId);
            case 3:
                // Local field 3, roadIcon: fieldId 0 sets bit 0x8.
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being wiped out afterwards.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        TrafficFragmentVM viewModel = this.viewModel;
        Drawable firstBackground = null;
        Drawable secondBackground = null;
        Drawable thirdBackground = null;
        Drawable fourthBackground = null;
        ViewClickHandler clickHandler = null;

        // 0x3f is the union of all six bits.
        if ((dirtyFlags & 0x3fL) != 0L) {
            // A field is re-read when its own bit, the view model bit or the full bit is set. For
            // example, after setVariable dirtyFlags is 0x10, and 0x10 & 0x31 = 0x10, so radarIcon
            // is read from the new view model.
            if ((dirtyFlags & 0x31L) != 0L) {
                ObservableField field = viewModel != null ? viewModel.radarIcon : null;
                // A null field drops the listener for local id 0. A non-null field is observed, so
                // its later changes reach onFieldChange.
                updateRegistration(0, field);
                if (field != null) {
                    // get may return null, and that null becomes the view's background below.
                    firstBackground = (Drawable) field.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0L) {
                ObservableField field = viewModel != null ? viewModel.layerIcon : null;
                updateRegistration(1, field);
                if (field != null) {
                    fourthBackground = (Drawable) field.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0L) {
                ObservableField field = viewModel != null ? viewModel.speckleIcon : null;
                updateRegistration(2, field);
                if (field != null) {
                    secondBackground = (Drawable) field.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0L) {
                ObservableField field = viewModel != null ? viewModel.roadIcon : null;
                updateRegistration(3, field);
                if (field != null) {
                    thirdBackground = (Drawable) field.get();
                }
            }
            // The listener is rebuilt only on view model or full invalidation. With a null view
            // model, clickHandler stays null, and the null set below removes the layouts'
            // listeners.
            if ((dirtyFlags & 0x30L) != 0L && viewModel != null) {
                clickHandler = this.clickHandler;
                // One handler instance serves every pass; only its target is pointed at the
                // current view model.
                if (clickHandler == null) {
                    clickHandler = new ViewClickHandler(2);
                    this.clickHandler = clickHandler;
                }
                clickHandler.target = viewModel;
            }
        }
        // All five layouts get the same handler object.
        if ((dirtyFlags & 0x30L) != 0L) {
            this.fourthLayout.setOnClickListener(clickHandler);
            this.thirdLayout.setOnClickListener(clickHandler);
            this.secondLayout.setOnClickListener(clickHandler);
            this.fifthLayout.setOnClickListener(clickHandler);
            this.firstLayout.setOnClickListener(clickHandler);
        }
        // Each background is written under the same mask as its field read, so a view is only
        // touched when its value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0L) {
            ViewBindingAdapter.setBackground(this.firstBackgroundView, firstBackground);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            ViewBindingAdapter.setBackground(this.secondBackgroundView, secondBackground);
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            ViewBindingAdapter.setBackground(this.thirdBackgroundView, thirdBackground);
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewBindingAdapter.setBackground(this.fourthBackgroundView, fourthBackground);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 is the view model. Any other id returns false and changes nothing.
        if (3 == variableId) {
            this.viewModel = (TrafficFragmentVM) variable;
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            // Notifies observers of this binding, then bit 0x10 makes the scheduled pass re-read
            // all four fields and the click handler.
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

}
