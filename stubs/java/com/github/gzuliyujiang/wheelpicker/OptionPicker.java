// A small replacement for gzuliyujiang AndroidPicker (com.github.gzuliyujiang), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.view.View;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.contract.OnOptionPickedListener;
import com.github.gzuliyujiang.wheelpicker.widget.OptionWheelLayout;

import java.util.List;

/** A bottom dialog with a wheel of options; ok reports the chosen position and option to the listener. */
public class OptionPicker extends ModalDialog {
    public OptionWheelLayout wheelLayout;
    private OnOptionPickedListener onOptionPickedListener;
    private List<?> data;
    private int defaultPosition;

    public OptionPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createBodyView() {
        wheelLayout = new OptionWheelLayout(activity);
        return wheelLayout;
    }

    public void setData(List<?> data) {
        this.data = data;
        wheelLayout.getWheelView().setData(data);
        wheelLayout.getWheelView().setDefaultPosition(defaultPosition);
    }

    /** The position selected when the picker opens (also when set before the data). */
    public void setDefaultPosition(int position) {
        defaultPosition = position;
        wheelLayout.getWheelView().setDefaultPosition(position);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        onOptionPickedListener = listener;
    }

    public OptionWheelLayout getWheelLayout() { return wheelLayout; }

    @Override
    protected void onOk() {
        int position = wheelLayout.getWheelView().getCurrentPosition();
        if (onOptionPickedListener != null && position >= 0 && data != null) {
            onOptionPickedListener.onOptionPicked(position, data.get(position));
        }
    }
}
