/*
 * Keeps the impending screen's views in step with an ImpendingFragmentVM. Each observable field of
 * the model gets its own dirty bit, onFieldChange sets that bit when the field fires, and
 * executeBindings takes and clears the bits, then reads only the fields whose bits are set. Float
 * fields drive the alpha of buttons, panels and the time axis, two string fields feed text views,
 * and the loading and legend flags decide whether three layouts are visible. Bits 0x1 to 0x800
 * follow local field ids 0 to 11, 0x1000 means a new model and 0x2000 means invalidateAll.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import screen.ScreenUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.viewmodel.impending.ImpendingFragmentVM;
import cn.com.cynovo.qinghaimeteor.widget.CursorSeekBar;
import cn.com.cynovo.qinghaimeteor.widget.ImpendingRainChart;

import com.amap.api.maps.TextureMapView;

public class ImpendingFragmentBindingImpl extends ImpendingFragmentBinding {

    /**
     * Maps each listed view id to a slot from 14 to 43 in the layout's bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296838, 14);
        sViewsWithIds.put(2131296920, 15);
        sViewsWithIds.put(2131296777, 16);
        sViewsWithIds.put(2131296626, 17);
        sViewsWithIds.put(2131297242, 18);
        sViewsWithIds.put(2131297243, 19);
        sViewsWithIds.put(2131296771, 20);
        sViewsWithIds.put(2131297282, 21);
        sViewsWithIds.put(2131297481, 22);
        sViewsWithIds.put(2131297460, 23);
        sViewsWithIds.put(2131296645, 24);
        sViewsWithIds.put(2131296965, 25);
        sViewsWithIds.put(2131297295, 26);
        sViewsWithIds.put(2131297509, 27);
        sViewsWithIds.put(2131297336, 28);
        sViewsWithIds.put(2131297517, 29);
        sViewsWithIds.put(2131297162, 30);
        sViewsWithIds.put(2131297453, 31);
        sViewsWithIds.put(2131297241, 32);
        sViewsWithIds.put(2131297492, 33);
        sViewsWithIds.put(2131297149, 34);
        sViewsWithIds.put(2131297445, 35);
        sViewsWithIds.put(2131297244, 36);
        sViewsWithIds.put(2131297493, 37);
        sViewsWithIds.put(2131296724, 38);
        sViewsWithIds.put(2131297200, 39);
        sViewsWithIds.put(2131297464, 40);
        sViewsWithIds.put(2131297256, 41);
        sViewsWithIds.put(2131296753, 42);
        sViewsWithIds.put(2131296720, 43);
    }

    /**
     * Takes every view ready-made and only forwards them, so this constructor neither sets the
     * root tag nor requests a first rebind; mDirtyFlags stays 0 until invalidateAll or setVariable
     * sets a bit.
     */
    public ImpendingFragmentBindingImpl(Object bindingComponent, View root, CursorSeekBar timeAxis, ImpendingRainChart dataPanel,
            ImageView btnLocate, ImageView btnShare, LinearLayout btnSpeckle, LinearLayout btnDanger,
            LinearLayout layoutArea, LinearLayout btnWarn, LinearLayout tipLayout,
            LinearLayout legendLayout, LinearLayout btnRadar, LinearLayout layoutSpeckleLegend,
            LinearLayout btnCloud, LinearLayout btnThunder, LinearLayout btnLayer,
            TextureMapView mapView, ConstraintLayout mapContainer, ConstraintLayout layoutMapTitle,
            RecyclerView rvWarn, StrokeTextView tvDanger, StrokeTextView tvRadar,
            TextView tvArea, StrokeTextView tvCloud, StrokeTextView tvThunder,
            StrokeTextView tvWarn, StrokeTextView tvSpeckle, StrokeTextView tvLayer,
            MarqueeView marqueeView, StrokeTextView tvTime, TextView tvLayerName, StrokeTextView gifButtonText,
            StrokeTextView ninthStrokeText, View btnExpand, View layoutMarquee, View noticeLayout, View playLayout,
            View playBar, View gifButton, View layoutSideContainer, View footerLayout, View layoutRadarLegend) {
        super(bindingComponent, root, timeAxis, dataPanel, btnLocate, btnShare, btnSpeckle, btnDanger,
                layoutArea, btnWarn, tipLayout, legendLayout, btnRadar, layoutSpeckleLegend,
                btnCloud, btnThunder, btnLayer, mapView, mapContainer,
                layoutMapTitle, rvWarn, tvDanger, tvRadar, tvArea, tvCloud,
                tvThunder, tvWarn, tvSpeckle, tvLayer, marqueeView, tvTime,
                tvLayerName, gifButtonText, ninthStrokeText, btnExpand, layoutMarquee, noticeLayout, playLayout,
                playBar, gifButton, layoutSideContainer, footerLayout, layoutRadarLegend);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2000 is in every field mask used in executeBindings (each is 0x3000 plus one
                // field bit), so one invalidateAll re-reads every field and updates every bound
                // view.
                mDirtyFlags = 0x2000L;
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
        // Id 3 is the view model variable; any other id returns false and leaves the binding
        // unchanged.
        if (3 == variableId) {
            mViewModel = (ImpendingFragmentVM) variable;
            synchronized(this) {
                // 0x1000 is also in every field mask, so a new model makes the next pass re-read
                // all twelve fields and move each listener onto the new model's observables.
                mDirtyFlags |= 0x1000L;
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
        // localFieldId is the id given to updateRegistration in executeBindings, so case n marks
        // bit 1 << n dirty; a true result makes the library schedule a rebind, and any unknown id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLegendProgress(fieldId);
            case 1 :
                return onChangeViewModelRainProgress(fieldId);
            case 2 :
                return onChangeViewModelTime(fieldId);
            case 3 :
                return onChangeViewModelThunderProgress(fieldId);
            case 4 :
                return onChangeViewModelRadarProgress(fieldId);
            case 5 :
                return onChangeViewModelDangerProgress(fieldId);
            case 6 :
                return onChangeViewModelLegendFlag(fieldId);
            case 7 :
                return onChangeViewModelThunderButtonProgress(fieldId);
            case 8 :
                return onChangeViewModelLoading(fieldId);
            case 9 :
                return onChangeViewModelZoomLevel(fieldId);
            case 10 :
                return onChangeViewModelLoadProgress(fieldId);
            case 11 :
                // Title field, local id 11, sets bit 0x800 inline and only for fieldId 0, like the
                // helper methods below.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x800L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    /**
     * Each helper below follows one pattern: fieldId 0 sets its own bit under the lock (legend
     * progress 0x1, rain 0x2, time 0x4, thunder 0x8, radar 0x10, danger 0x20, legend flag 0x40,
     * thunder button 0x80, loading 0x100, zoom 0x200, load progress 0x400); the lock keeps the
     * read-and-clear in executeBindings from losing a bit set at the same time.
     */
    public final boolean onChangeViewModelLegendProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRainProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelTime(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThunderProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelRadarProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDangerProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLegendFlag(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelThunderButtonProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelZoomLevel(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoadProgress(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copying and zeroing under one lock means a change that arrives during the pass sets a
        // fresh bit and is handled on the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every field below comes from the same model even if setVariable swaps it
        // mid-pass; with a null model every value keeps its default of 0f, null or false.
        ImpendingFragmentVM viewModel = mViewModel;
        Boolean viewModelLegendFlagGet = null;
        boolean viewModelLegendFlagSafe = false;
        boolean viewModelLoadingFlag = false;
        ObservableFloat viewModelLegendProgress = null;
        float viewModelLegendProgressGet = 0f;
        ObservableFloat viewModelRainProgress = null;
        String viewModelTimeGet = null;
        String viewModelTitleGet = null;
        ObservableField<String> viewModelTime = null;
        float viewModelZoomLevelGet = 0f;
        ObservableFloat viewModelThunderButtonProgress = null;
        float viewModelThunderButtonProgressGet = 0f;
        ObservableField<Boolean> viewModelLoading = null;
        Boolean viewModelLoadingGet = null;
        ObservableField<String> viewModelTitle = null;
        float viewModelThunderProgressGet = 0f;
        float viewModelDangerProgressGet = 0f;
        boolean viewModelLoadingOrLegendFlag = false;
        ObservableField<Boolean> viewModelLegendFlag = null;
        ObservableFloat viewModelLoadProgress = null;
        ObservableFloat viewModelZoomLevel = null;
        ObservableFloat viewModelRadarProgress = null;
        ObservableFloat viewModelDangerProgress = null;
        float viewModelRadarProgressGet = 0f;
        float viewModelRainProgressGet = 0f;
        float viewModelLoadProgressGet = 0f;
        ObservableFloat viewModelThunderProgress = null;

        // 0x3fff covers the twelve field bits plus the model and invalidate bits; 0x4000 and
        // 0x8000 are set only inside this pass.
        if ((dirtyFlags & 0x3fffL) != 0) {
            // Each block below tests 0x3000 plus one field bit, so it runs on a model swap, on
            // invalidateAll, or on a change of that field alone; for example a rain change sets
            // 0x2, 0x2 & 0x3002 is nonzero, and the blocks for the other fields skip.
            if ((dirtyFlags & 0x3001L) != 0) {
                if (viewModel != null) {
                    viewModelLegendProgress = viewModel.legendProgress;
                }
                // updateRegistration(0, ...) moves the change listener for slot 0 onto this
                // observable, or drops it when null, which is how later changes reach
                // onFieldChange as local id 0.
                updateRegistration(0, viewModelLegendProgress);
                if (viewModelLegendProgress != null) {
                    viewModelLegendProgressGet = viewModelLegendProgress.get();
                }
            }
            if ((dirtyFlags & 0x3002L) != 0) {
                if (viewModel != null) {
                    viewModelRainProgress = viewModel.rainProgress;
                }
                updateRegistration(1, viewModelRainProgress);
                if (viewModelRainProgress != null) {
                    viewModelRainProgressGet = viewModelRainProgress.get();
                }
            }
            if ((dirtyFlags & 0x3004L) != 0) {
                if (viewModel != null) {
                    viewModelTime = viewModel.timeField;
                }
                updateRegistration(2, viewModelTime);
                if (viewModelTime != null) {
                    viewModelTimeGet = viewModelTime.get();
                }
            }
            if ((dirtyFlags & 0x3008L) != 0) {
                if (viewModel != null) {
                    viewModelThunderProgress = viewModel.thunderProgress;
                }
                updateRegistration(3, viewModelThunderProgress);
                if (viewModelThunderProgress != null) {
                    viewModelThunderProgressGet = viewModelThunderProgress.get();
                }
            }
            if ((dirtyFlags & 0x3010L) != 0) {
                if (viewModel != null) {
                    viewModelRadarProgress = viewModel.radarProgress;
                }
                updateRegistration(4, viewModelRadarProgress);
                if (viewModelRadarProgress != null) {
                    viewModelRadarProgressGet = viewModelRadarProgress.get();
                }
            }
            if ((dirtyFlags & 0x3020L) != 0) {
                if (viewModel != null) {
                    viewModelDangerProgress = viewModel.dangerProgress;
                }
                updateRegistration(5, viewModelDangerProgress);
                if (viewModelDangerProgress != null) {
                    viewModelDangerProgressGet = viewModelDangerProgress.get();
                }
            }
            if ((dirtyFlags & 0x3040L) != 0) {
                if (viewModel != null) {
                    viewModelLegendFlag = viewModel.legendFlagField;
                }
                updateRegistration(6, viewModelLegendFlag);
                if (viewModelLegendFlag != null) {
                    viewModelLegendFlagGet = viewModelLegendFlag.get();
                }
            }
            if ((dirtyFlags & 0x3080L) != 0) {
                if (viewModel != null) {
                    viewModelThunderButtonProgress = viewModel.thunderButtonProgress;
                }
                updateRegistration(7, viewModelThunderButtonProgress);
                if (viewModelThunderButtonProgress != null) {
                    viewModelThunderButtonProgressGet = viewModelThunderButtonProgress.get();
                }
            }
            // The mask 0x3140 includes the legend bit 0x40 because layoutArea depends on both
            // flags, so a legend change alone also re-reads loading here.
            if ((dirtyFlags & 0x3140L) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.loadingField;
                }
                updateRegistration(8, viewModelLoading);
                if (viewModelLoading != null) {
                    viewModelLoadingGet = viewModelLoading.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing model or loading field
                // counts as not loading.
                viewModelLoadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingGet);
                // The legend flag is only read when loading is off
                if (viewModelLoadingFlag) {
                    // 0x8000 marks loading as true; no later block tests it, since the combined
                    // flag is then true without the legend value.
                    dirtyFlags |= 0x8000L;
                } else {
                    // 0x4000 makes the block after this section read the legend flag; for example
                    // loading false with legend true shows layoutArea, while loading false with
                    // legend null hides it.
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3200L) != 0) {
                if (viewModel != null) {
                    viewModelZoomLevel = viewModel.zoomLevel;
                }
                updateRegistration(9, viewModelZoomLevel);
                if (viewModelZoomLevel != null) {
                    viewModelZoomLevelGet = viewModelZoomLevel.get();
                }
            }
            if ((dirtyFlags & 0x3400L) != 0) {
                if (viewModel != null) {
                    viewModelLoadProgress = viewModel.loadProgress;
                }
                updateRegistration(10, viewModelLoadProgress);
                if (viewModelLoadProgress != null) {
                    viewModelLoadProgressGet = viewModelLoadProgress.get();
                }
            }
            if ((dirtyFlags & 0x3800L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.titleField;
                }
                updateRegistration(11, viewModelTitle);
                if (viewModelTitle != null) {
                    viewModelTitleGet = viewModelTitle.get();
                }
            }
        }
        // Reads the legend flag again and re-registers slot 6; when the 0x3040 block already ran,
        // this reads the same observable a second time.
        if ((dirtyFlags & 0x4000L) != 0) {
            if (viewModel != null) {
                viewModelLegendFlag = viewModel.legendFlagField;
            }
            updateRegistration(6, viewModelLegendFlag);
            if (viewModelLegendFlag != null) {
                viewModelLegendFlagGet = viewModelLegendFlag.get();
            }
            // A null legend flag unboxes to false here, so it hides layoutArea unless loading is
            // true.
            viewModelLegendFlagSafe = ViewDataBinding.safeUnbox(viewModelLegendFlagGet);
        }
        // Kept in a local because the same mask decides both the combine step and the layoutArea
        // update below.
        long dirtyLoadingOrLegend = dirtyFlags & 0x3140L;
        if (dirtyLoadingOrLegend != 0) {
            // Example: loading true gives true without the legend value; loading false with legend
            // true gives true; both false gives false.
            viewModelLoadingOrLegendFlag = viewModelLoadingFlag ? true : viewModelLegendFlagSafe;
        }
        // View.setAlpha exists only from API 11, so older builds skip every alpha update; each
        // value comes straight from its float field, or 0f when the model or field is null.
        if ((dirtyFlags & 0x3400L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.timeAxis.setAlpha(viewModelLoadProgressGet);
        }
        if ((dirtyFlags & 0x3200L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // Both views take the zoom level value as their alpha, read once for the two.
            this.dataPanel.setAlpha(viewModelZoomLevelGet);
            this.tvArea.setAlpha(viewModelZoomLevelGet);
        }
        if ((dirtyFlags & 0x3002L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnSpeckle.setAlpha(viewModelRainProgressGet);
        }
        if ((dirtyFlags & 0x3020L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnDanger.setAlpha(viewModelDangerProgressGet);
        }
        if (dirtyLoadingOrLegend != 0) {
            // Visibility of layoutArea goes through ScreenUtils with the combined flag worked out
            // above.
            ScreenUtils.setVisible(this.layoutArea, viewModelLoadingOrLegendFlag);
        }
        if ((dirtyFlags & 0x3100L) != 0) {
            // tipLayout follows the loading flag alone, passed as the raw Boolean and so possibly
            // null; its mask 0x3100 leaves out the legend bit.
            ScreenUtils.setVisible(this.tipLayout, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {
            // legendLayout follows the raw legend flag, which is null when the model or the field
            // is null.
            ScreenUtils.setVisible(this.legendLayout, viewModelLegendFlagGet);
        }
        if ((dirtyFlags & 0x3010L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.btnRadar.setAlpha(viewModelRadarProgressGet);
        }
        if ((dirtyFlags & 0x3001L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            this.layoutSpeckleLegend.setAlpha(viewModelLegendProgressGet);
        }
        if ((dirtyFlags & 0x3080L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // btnThunder takes its alpha from thunderButtonProgress, bit 0x80.
            this.btnThunder.setAlpha(viewModelThunderButtonProgressGet);
        }
        if ((dirtyFlags & 0x3008L) != 0 && ViewDataBinding.getBuildSdkInt() >= 11) {
            // btnLayer takes its alpha from thunderProgress, bit 0x8, not from the thunder button
            // field.
            this.btnLayer.setAlpha(viewModelThunderProgressGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {
            // tvArea's text comes from the title field; a null title is passed through to the
            // adapter as it is.
            TextViewBindingAdapter.setText(this.tvArea, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {
            // tvTime's text comes from the time field and is updated only when bit 0x4, the model
            // bit or the invalidate bit is set.
            TextViewBindingAdapter.setText(this.tvTime, viewModelTimeGet);
        }
    }

    /**
     * Bits 0x1 to 0x800 are field changes, 0x1000 the model and 0x2000 invalidateAll; it starts at
     * 0, so nothing is pending until one of them is set.
     */
    public long mDirtyFlags;
}
