/*
 * Binds three string fields of a view model to a header: one drives an image load and two set text
 * views. Each field has its own observed slot (0 image info, 1 loading text, 2 content text) and
 * its own dirty bit (1, 2, 4), with bit 8 for a new view model and bit 16 for a full invalidate.
 * onFieldChange and setVariable set these bits. executeBindings takes a snapshot, clears them,
 * then re-reads and re-applies only the fields whose own bit, or bit 8 or 16, is set.
 */
package cn.com.cynovo.liveweather.databinding;

import screen.ScreenUtils;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.cynovo.common_base.widget.AutoHeightImageView;
import cn.com.cynovo.liveweather.R;
import cn.com.cynovo.liveweather.viewmodel.lite.LiveWeatherBaseVM;

public class LiveweatherLiteHeaderBindingImpl extends LiveweatherLiteHeaderBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    public final TextView mboundView2;
    public final TextView mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Ids start at slot 4 because slots 0 to 3 hold the root, the image and the two text
        // views, which are found by tag.
        sparseIntArray.put(R.id.ll_area_img, 4);
        sViewsWithIds.put(R.id.tv_area_img, 5);
        sViewsWithIds.put(R.id.ll_desc, 6);
        sViewsWithIds.put(R.id.ll_text_copy, 7);
        sViewsWithIds.put(R.id.ll_text_share, 8);
        sViewsWithIds.put(R.id.ll_rank, 9);
        sViewsWithIds.put(R.id.ll_area_rank, 10);
        sViewsWithIds.put(R.id.tv_area_rank, 11);
        sViewsWithIds.put(R.id.ll_station, 12);
        sViewsWithIds.put(R.id.tv_station_group, 13);
        sViewsWithIds.put(R.id.ll_rank_header, 14);
        sViewsWithIds.put(R.id.cl_rank_title_4, 15);
        sViewsWithIds.put(R.id.tv_rank_title_4, 16);
        sViewsWithIds.put(R.id.v_sort_mark, 17);
    }

    public LiveweatherLiteHeaderBindingImpl(View view, DataBindingComponent dataBindingComponent) {
        // Eighteen slots cover the root plus slots 1 to 17 used in the next constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 18, null, sViewsWithIds));
    }

    private LiveweatherLiteHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 goes up as the image view; slots 2 and 3 are not passed to the parent but kept
        // here as mboundView2 and mboundView3.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[15], (AutoHeightImageView) bindings[1], (LinearLayout) bindings[4], (LinearLayout) bindings[10], (LinearLayout) bindings[6], (LinearLayout) bindings[9], (LinearLayout) bindings[14], (LinearLayout) bindings[12], (LinearLayout) bindings[7], (LinearLayout) bindings[8], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[13], (View) bindings[17]);
        // All bits start set, marking a pending binding until invalidateAll narrows the value to
        // 16.
        this.mDirtyFlags = -1L;
        this.imageView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        TextView textView = (TextView) bindings[2];
        this.mboundView2 = textView;
        textView.setTag(null);
        TextView textView2 = (TextView) bindings[3];
        this.mboundView3 = textView2;
        textView2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 alone still matches masks 25, 26 and 28, so a full invalidate reloads the image
            // and both texts.
            this.mDirtyFlags = 16;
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
        // Only variable id 6, the view model, is handled; other ids return false.
        if (6 != i) {
            return false;
        }
        this.viewModel = (LiveWeatherBaseVM) obj;
        synchronized (this) {
            // Bit 8 is part of every mask in executeBindings, so a new model refreshes all three
            // views and re-registers its fields.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // The case number is the registration slot passed to updateRegistration, so it must match
        // the slots used in executeBindings.
        switch (i) {
            case 0:
                return onChangeViewModelImageInfo(i2);
            case 1:
                return onChangeViewModelLoadingText(i2);
            case 2:
                return onChangeViewModelContentText((ObservableField) obj, i2);
            default:
                return false;
        }
    }

    public final boolean onChangeViewModelImageInfo(int i) {
        // Only property id 0, the whole-value change an ObservableField sends, dirties the
        // binding.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 alone matches only mask 25, so a changed image info leaves both text views
            // untouched.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelLoadingText(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelContentText(ObservableField<String> observableField, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        LiveWeatherBaseVM liveWeatherBaseVM = this.viewModel;
        // 31 is the union of all five bits; when none is set nothing is read.
        if ((31 & j) != 0) {
            // 25 is bits 16, 8 and 1, so image info is re-read on a full invalidate, a new model
            // or its own change. For example, j = 2 gives 2 & 25 = 0, and the image is left alone.
            if ((j & 25) != 0) {
                ObservableField<String> observableField = liveWeatherBaseVM != null ? liveWeatherBaseVM.imageInfo : null;
                // Registering null when there is no model drops any earlier listener in slot 0.
                updateRegistration(0, observableField);
                if (observableField != null) {
                    str3 = observableField.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // 26 is bits 16, 8 and 2, for the loading text.
            if ((j & 26) != 0) {
                ObservableField<String> observableField2 = liveWeatherBaseVM != null ? liveWeatherBaseVM.loadingText : null;
                updateRegistration(1, observableField2);
                if (observableField2 != null) {
                    str2 = observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 28 is bits 16, 8 and 4, for the content text.
            if ((j & 28) != 0) {
                ObservableField<String> observableField3 = liveWeatherBaseVM != null ? liveWeatherBaseVM.contentText : null;
                updateRegistration(2, observableField3);
                if (observableField3 != null) {
                    str = observableField3.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // str2 ends up holding the image value, str3 the text for mboundView2
            String str4 = str3;
            str3 = str2;
            str2 = str4;
        } else {
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((25 & j) != 0) {
            // The value passed is null when there is no model or the field holds null.
            ScreenUtils.loadImage(this.imageView, str2);
        }
        if ((26 & j) != 0) {
            // Following the swap above, mboundView2 shows the loading text and mboundView3 the
            // content text.
            TextViewBindingAdapter.setText(this.mboundView2, str3);
        }
        if ((j & 28) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, str);
        }
    }
}
