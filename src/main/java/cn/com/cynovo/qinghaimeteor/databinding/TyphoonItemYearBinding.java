/*
 * Abstract base binding for a year list item, holding a root FrameLayout and a year TextView; it
 * registers zero observable fields.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TyphoonItemYearBinding extends ViewDataBinding {
    public TyphoonItemYearBinding(Object _bindingComponent, View _root
            , FrameLayout rootFrame, TextView yearText) {
        super(_bindingComponent, _root, 0);
        this.rootFrame = rootFrame;
        this.yearText = yearText;
    }

    public final FrameLayout rootFrame;
    public final TextView yearText;

}
