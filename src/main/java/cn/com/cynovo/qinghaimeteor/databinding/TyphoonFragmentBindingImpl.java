/*
 * Binds the typhoon screen layout to the base binding's view fields and a ViewStub that is
 * inflated later. It has no data variables or observables. The constructor resolves 42 slots
 * through viewIdMap, hands them to the base constructor with their types, links the stub proxy to
 * this binding and schedules a pass. executeBindings clears dirtyFlags and, once the stub has
 * produced a binding, runs that binding's pending work too.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import cn.com.cynovo.common_base.widget.MarqueeView;
import cn.com.cynovo.common_base.widget.StrokeTextView;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.EasyPickerView;
import cn.com.cynovo.qinghaimeteor.widget.typhoon.WindFieldView;

import cn.com.cynovo.qinghaimeteor.R;
import com.amap.api.maps.TextureMapView;

public class TyphoonFragmentBindingImpl extends TyphoonFragmentBinding {

    /**
     * Maps view ids to slots 1 to 41; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(2131296838, 1);
        viewIdMap.put(2131297545, 2);
        viewIdMap.put(2131297452, 3);
        viewIdMap.put(2131297315, 4);
        viewIdMap.put(2131297224, 5);
        viewIdMap.put(2131297354, 6);
        viewIdMap.put(2131296626, 7);
        viewIdMap.put(2131296767, 8);
        viewIdMap.put(2131296739, 9);
        viewIdMap.put(2131296725, 10);
        viewIdMap.put(2131297466, 11);
        viewIdMap.put(2131296750, 12);
        viewIdMap.put(2131297490, 13);
        viewIdMap.put(2131296702, 14);
        viewIdMap.put(2131297445, 15);
        viewIdMap.put(2131297149, 16);
        viewIdMap.put(2131296755, 17);
        viewIdMap.put(2131297492, 18);
        viewIdMap.put(2131297241, 19);
        viewIdMap.put(2131296737, 20);
        viewIdMap.put(2131297481, 21);
        viewIdMap.put(2131297210, 22);
        viewIdMap.put(2131296740, 23);
        viewIdMap.put(2131297484, 24);
        viewIdMap.put(2131297216, 25);
        viewIdMap.put(2131296784, 26);
        viewIdMap.put(2131297519, 27);
        viewIdMap.put(2131296532, 28);
        viewIdMap.put(2131296624, 29);
        viewIdMap.put(2131296748, 30);
        viewIdMap.put(2131297488, 31);
        viewIdMap.put(2131296779, 32);
        viewIdMap.put(2131296652, 33);
        viewIdMap.put(2131297256, 34);
        viewIdMap.put(2131297540, 35);
        // Views the callers use that the numbered slots lack.
        viewIdMap.put(R.id.iv_warn_signal, 36);
        // If a layout lacks one of these ids, its slot stays null, and so does the matching base
        // field.
        viewIdMap.put(R.id.no_typhoon_layout, 37);
        viewIdMap.put(R.id.typhoon_info_layout, 38);
        viewIdMap.put(R.id.typhoon_detail_layout, 39);
        viewIdMap.put(R.id.bottom_bar, 40);
        viewIdMap.put(R.id.tv_time, 41);
    }

    public TyphoonFragmentBindingImpl(View root, DataBindingComponent bindingComponent) {
        // 42 must be greater than the highest slot index, 41.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 42, null, viewIdMap));
    }

    private TyphoonFragmentBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 35 is a ViewStub wrapped in a ViewStubProxy so its layout can be inflated on
        // demand. Every other slot is cast directly, and a wrong type throws ClassCastException.
        super(bindingComponent, root, (EasyPickerView) bindings[28],
            (ImageView) bindings[29],
            (ImageView) bindings[7],
            (ImageView) bindings[33],
            (LinearLayout) bindings[14],
            (LinearLayout) bindings[10],
            (LinearLayout) bindings[20],
            (LinearLayout) bindings[9],
            (LinearLayout) bindings[23],
            (LinearLayout) bindings[30],
            (LinearLayout) bindings[12],
            (LinearLayout) bindings[17],
            (LinearLayout) bindings[8],
            (LinearLayout) bindings[32],
            (LinearLayout) bindings[26],
            (TextureMapView) bindings[1],
            (TextView) bindings[16],
            (TextView) bindings[22],
            (TextView) bindings[25],
            (StrokeTextView) bindings[5],
            (TextView) bindings[19],
            (MarqueeView) bindings[34],
            (StrokeTextView) bindings[4],
            (StrokeTextView) bindings[6],
            (View) bindings[15],
            (View) bindings[3],
            (View) bindings[11],
            (View) bindings[21],
            (View) bindings[24],
            (View) bindings[31],
            (View) bindings[13],
            (View) bindings[18],
            (View) bindings[27]
            , new ViewStubProxy((ViewStub) bindings[35]), (WindFieldView) bindings[2],
            (ImageView) bindings[36], (LinearLayout) bindings[37], (LinearLayout) bindings[38],
            (LinearLayout) bindings[39], (LinearLayout) bindings[40], (StrokeTextView) bindings[41]);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Linking the proxy to this binding lets a binding created when the stub inflates be tied
        // to this one.
        viewStubProxy.setContainingBinding(this);
        setRootTag(root);
        // Runs after all fields are set, scheduling the first pass with bit 0x1.
        invalidateAll();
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
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id without storing it.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // getBinding stays null until the stub inflates a layout that has a binding. After that,
        // executeBindingsOn flushes the inner binding in the same pass as this one.
        if (viewStubProxy.getBinding() != null) {
            ViewDataBinding.executeBindingsOn(viewStubProxy.getBinding());
        }
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x1.
     */
    public long dirtyFlags = 0xffffffffffffffffL;
}
