/*
 * Binds an info sheet to a TorvaNorFragmentVM and a ClickHandler presenter. It observes two
 * strings from the view model: timeField in slot 0 and valueField in slot 1. The dirty bits are
 * 0x1 timeField, 0x2 valueField, 0x4 view model, 0x8 presenter and 0x10 all. Each text view has
 * its own mask, so a change to one observable rewrites only its text. The presenter is wrapped in
 * a cached ClickDispatcher set on the two action texts.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ClickDispatcher;
import app.presenter.ClickHandler;
import cn.com.cynovo.common_base.widget.NoPaddingTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.torvanor.TorvaNorFragmentVM;

import com.github.mikephil.charting.charts.CombinedChart;

public class TorvanorInfoViewBindingImpl extends TorvanorInfoViewBinding {

    /**
     * Maps layout view ids to slots 5 to 31. Slots 0 to 4 are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131296438, 5);
        sViewsWithIds.put(2131296738, 6);
        sViewsWithIds.put(2131297483, 7);
        sViewsWithIds.put(2131297211, 8);
        sViewsWithIds.put(2131297290, 9);
        sViewsWithIds.put(2131297294, 10);
        sViewsWithIds.put(2131297347, 11);
        sViewsWithIds.put(2131296717, 12);
        sViewsWithIds.put(2131297190, 13);
        sViewsWithIds.put(2131296780, 14);
        sViewsWithIds.put(2131297333, 15);
        sViewsWithIds.put(2131296730, 16);
        sViewsWithIds.put(2131297205, 17);
        sViewsWithIds.put(2131296731, 18);
        sViewsWithIds.put(2131297206, 19);
        sViewsWithIds.put(2131296785, 20);
        sViewsWithIds.put(2131297352, 21);
        sViewsWithIds.put(2131296786, 22);
        sViewsWithIds.put(2131297353, 23);
        sViewsWithIds.put(2131296433, 24);
        sViewsWithIds.put(2131297188, 25);
        sViewsWithIds.put(2131296727, 26);
        sViewsWithIds.put(2131296952, 27);
        sViewsWithIds.put(2131296431, 28);
        sViewsWithIds.put(2131297168, 29);
        sViewsWithIds.put(2131297318, 30);
        sViewsWithIds.put(2131296407, 31);
    }
    /**
     * Cached so repeated passes reuse one listener object, with only its listener field replaced
     * when the presenter changes.
     */
    public ClickDispatcher mPresenterClickDispatcher;
    // dirty flags: 0x1 timeField, 0x2 valueField, 0x4 viewModel, 0x8 presenter, 0x10 all
    public long mDirtyFlags;

    /**
     * Only forwards the resolved views to the parent. mDirtyFlags starts at 0 and nothing here
     * requests a pass.
     */
    public TorvanorInfoViewBindingImpl(Object bindingComponent, View root, CombinedChart chart,
            NestedScrollView scrollView, RecyclerView rankList, TextView firstActionText, TextView valueText,
            TextView timeText, TextView locationName, TextView tempUnit, TextView windDirText, TextView humidityText,
            TextView secondActionText, NoPaddingTextView tempText, NoPaddingTextView visibilityText,
            TextView maxTempText, TextView minTempText, TextView windText, View topBar) {
        super(bindingComponent, root, chart, scrollView, rankList, firstActionText, valueText, timeText,
                locationName, tempUnit, windDirText, humidityText, secondActionText, tempText, visibilityText, maxTempText,
                minTempText, windText, topBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x10 appears in every mask that executeBindings tests (0x15, 0x16 and 0x18), so
                // a full invalidate refreshes both texts and the listeners.
                mDirtyFlags = 0x10L;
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
        // Id 3 stores the view model and sets 0x4, which both text masks include. Id 2 goes to
        // setPresenter. Any other id returns false.
        if (3 == variableId) {
            this.mViewModel = (TorvaNorFragmentVM) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(3);
            super.requestRebind();
        }
        else if (2 == variableId) {
            setPresenter((ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x8, which only the listener mask 0x18 tests, so a new presenter leaves both texts
     * untouched.
     */
    public final void setPresenter(ClickHandler Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 1 is valueField, handled inline with bit 0x2. Slot 0 is timeField, handled by
        // onChangeViewModelTimeField. Any other slot is ignored and returns false.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            ObservableField viewModelValueField = (ObservableField) object;
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        ObservableField viewModelTimeField = (ObservableField) object;
        return onChangeViewModelTimeField(fieldId);
    }

    /**
     * For fieldId 0, a whole-value change, it sets bit 0x1 and returns true so the base class
     * schedules a rebind. Other ids return false.
     */
    public final boolean onChangeViewModelTimeField(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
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
        ObservableField viewModelTimeField = null;
        ObservableField viewModelValueField = null;
        String timeField = null;
        String viewModelValueFieldGet = null;
        ClickHandler presenter = mPresenter;
        ClickDispatcher presenterClickDispatcher = null;
        TorvaNorFragmentVM viewModel = mViewModel;

        // 0x17 is the union of the two text masks. Example: setVariable(3, vm) leaves 0x4, which
        // matches both 0x15 and 0x16, so both fields are re-read and re-registered. A valueField
        // change leaves 0x2, which matches 0x16 but not 0x15, so only valueText changes.
        if ((dirtyFlags & 0x17L) != 0) {
            if ((dirtyFlags & 0x15L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.timeField
                        viewModelTimeField = viewModel.timeField;
                    }
                    // Re-registered even with null, so a replaced view model's old timeField no
                    // longer triggers rebinds.
                    updateRegistration(0, viewModelTimeField);

                    if (viewModelTimeField != null) {
                        // read viewModel.timeField.get()
                        timeField = (String) viewModelTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.valueField
                        viewModelValueField = viewModel.valueField;
                    }
                    // Same for valueField in observable slot 1, which is the slot onFieldChange
                    // maps to bit 0x2.
                    updateRegistration(1, viewModelValueField);

                    if (viewModelValueField != null) {
                        // read viewModel.valueField.get()
                        viewModelValueFieldGet = (String) viewModelValueField.get();
                    }
            }
        }
        // 0x18 combines the presenter and all bits. A null presenter leaves the dispatcher null.
        if ((dirtyFlags & 0x18L) != 0) {
                if (presenter != null) {
                    presenterClickDispatcher = mPresenterClickDispatcher;
                    if (presenterClickDispatcher == null) {
                        presenterClickDispatcher = new ClickDispatcher(14);
                        mPresenterClickDispatcher = presenterClickDispatcher;
                    }
                    presenterClickDispatcher.listener = presenter;
                }
        }
        // With a null dispatcher, both action texts lose their click listener.
        if ((dirtyFlags & 0x18L) != 0) {
            this.firstActionText.setOnClickListener(presenterClickDispatcher);
            this.secondActionText.setOnClickListener(presenterClickDispatcher);
        }
        // Writes the value string, which is null when the view model or its field is null.
        if ((dirtyFlags & 0x16L) != 0) {
            TextViewBindingAdapter.setText(this.valueText, viewModelValueFieldGet);
        }
        // Writes the time string under the same null rules as the value text.
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindingAdapter.setText(this.timeText, timeField);
        }
    }
}
