/*
 * Binds a forecast page: two ObservableField<String> values on the view model drive an image
 * loader and a TextView, each re-read only when its own dirty bit, the view-model bit or the
 * full-invalidate bit is set. setVariable stores the view model and asks for a rebind;
 * executeBindings snapshots and clears the flags under the lock, re-registers listeners on
 * whichever fields the current view model holds, then writes the views. Field changes come back
 * through onFieldChange, which sets that field's bit so the next pass updates only its view.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import screen.ScreenUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;
import cn.com.cynovo.qinghaimeteor.R;
import cn.com.cynovo.qinghaimeteor.viewmodel.fcstweather.FcstWeatherPageVM;

public class FcstweatherPageFragmentBindingImpl extends FcstweatherPageFragmentBinding {

    /**
     * Maps ids to slots 3 to 13 of the 14-slot array built in the constructor; slots 0 to 2 are
     * not listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_real_weather , 3);
        sViewsWithIds.put(R.id.scrollView , 4);
        sViewsWithIds.put(R.id.cl_weather , 5);
        sViewsWithIds.put(R.id.title_degree , 6);
        sViewsWithIds.put(R.id.divider1 , 7);
        sViewsWithIds.put(R.id.title_pressure , 8);
        sViewsWithIds.put(R.id.divider2 , 9);
        sViewsWithIds.put(R.id.title_wind , 10);
        sViewsWithIds.put(R.id.divider3 , 11);
        sViewsWithIds.put(R.id.title_wv , 12);
        sViewsWithIds.put(R.id.recycler_view , 13);
    }

    /**
     * Bits: 0x1 forecastText changed, 0x2 forecastTitle changed, 0x4 view model replaced, 0x8 full
     * invalidate. The starting -1 is replaced by 8 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public FcstweatherPageFragmentBindingImpl(View _root, DataBindingComponent bindingComponent) {
        this(bindingComponent, _root,
                mapBindings(bindingComponent, _root, 14 , null, sViewsWithIds));
    }

    private FcstweatherPageFragmentBindingImpl(DataBindingComponent bindingComponent, View _root,
                                               Object[] bindings) {
        super(bindingComponent, _root, (AutoHeightImageView) bindings[1], (RecyclerView) bindings[13], (RecyclerView) bindings[3], (NestedScrollView) bindings[4], (TextView) bindings[10], (TextView) bindings[12], (TextView) bindings[2], (View) bindings[7], (View) bindings[9], (View) bindings[11]);
        this.forecastTextView.setTag(null);
        this.forecastTitleView.setTag(null);

        ((LinearLayout) bindings[0]).setTag(null);

        setRootTag(_root);
        // Sets bit 0x8, so the first executeBindings writes both views.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String viewModelForecastTextGet = null;
        String viewModelForecastTitleGet = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        FcstWeatherPageVM viewModel = mViewModel;
        ObservableField<String> viewModelForecastText = null;
        ObservableField<String> viewModelForecastTitle = null;
        // 15 = 0x8|0x4|0x2|0x1: all reads are skipped when no bit is set.
        if ((dirtyFlags & 15L) != 0) {

            // 13 = 0x8|0x4|0x1, so the text is re-read on a full invalidate, a new view model or a
            // forecastText change, but not when only the title changed (0x2 & 13 = 0).
            if ((dirtyFlags & 13L) != 0) {

                    // read viewModel.forecastText.get()
                if (viewModel != null) {
                    viewModelForecastText = viewModel.forecastText;
                }

                // Registers at local field 0 even when the field is null, which drops the listener
                // on the old field after the view model is swapped.
                updateRegistration(0, viewModelForecastText);
                viewModelForecastTextGet = viewModelForecastText != null ? viewModelForecastText.get() : null;
            }
            // 14 = 0x8|0x4|0x2; for example a title change alone gives 0x2 & 14 = 2, so only this
            // branch runs.
            if ((dirtyFlags & 14L) != 0) {

                    // read viewModel.forecastTitle.get()
                if (viewModel != null) {
                    viewModelForecastTitle = viewModel.forecastTitle;
                }

                updateRegistration(1, viewModelForecastTitle);
                viewModelForecastTitleGet = viewModelForecastTitle != null ? viewModelForecastTitle.get() : null;
            }
        }
        if ((dirtyFlags & 13L) != 0) {
            // The forecast image URL goes through ScreenUtils.loadImage while the title uses the standard TextView
            // adapter.
            ScreenUtils.loadImage(this.forecastTextView, viewModelForecastTextGet);
        }
        if ((dirtyFlags & 14L) != 0) {
            TextViewBindingAdapter.setText(this.forecastTitleView, viewModelForecastTitleGet);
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
            // Assigns rather than ORs, replacing any pending bits, but 0x8 lies inside both masks,
            // so no view is skipped.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 is the only variable this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (3 == variableId) {
            this.mViewModel = (FcstWeatherPageVM) variable;
            synchronized (this) {
                // Bit 0x4 makes both the text and the title branches run, since it is in masks 13
                // and 14.
                mDirtyFlags |= 0x4L;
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
            // Local field 0 is forecastText and 1 is forecastTitle, matching the
            // updateRegistration calls in executeBindings.
            case 0 :
                return onChangeViewModelForecastText(fieldId);
            case 1 :
                return onChangeViewModelForecastTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeViewModelForecastText(int fieldId) {
        // fieldId 0 is the notification an ObservableField sends when its whole value is set;
        // other ids are ignored and return false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelForecastTitle(ObservableField<String> viewModelForecastTitle,
                                                   int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

}
