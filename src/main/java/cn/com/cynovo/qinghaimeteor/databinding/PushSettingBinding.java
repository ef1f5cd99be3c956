/*
 * Exposes an image, five option labels and seven plain views of a layout, along with a click
 * handler variable that layout expressions can read. The views are fixed at construction. The
 * handler is a mutable field that is read back through getHandler.
 */
package cn.com.cynovo.qinghaimeteor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;

import app.presenter.ClickHandler;

/**
 * Views and variables of layout push_setting, as its Impl maps and binds them.
 */
public abstract class PushSettingBinding extends ViewDataBinding {
    public final ImageView actionImage;
    public final TextView fifthOptionText;
    public final TextView thirdOptionText;
    public final TextView secondOptionText;
    public final TextView fourthOptionText;
    public final TextView firstOptionText;
    public final View view19;
    public final View view22;
    public final View vCutout;
    public final View view17;
    public final View vLocation;
    public final View view11;
    public final View view15;
    /**
     * This field is not final and the constructor does not set it, so it stays null until
     * something assigns it, and getHandler returns it as it is.
     */
    public ClickHandler mHandler;

    /**
     * Arguments must follow this exact order. Seven parameters share the View type and five share
     * TextView, so swapping two of them still compiles but stores the wrong view in a field.
     */
    public PushSettingBinding(Object _bindingComponent, View _root
            , ImageView actionImage
            , TextView fifthOptionText
            , TextView thirdOptionText
            , TextView secondOptionText
            , TextView fourthOptionText
            , TextView firstOptionText
            , View view19
            , View view22
            , View vCutout
            , View view17
            , View vLocation
            , View view11
            , View view15) {
        // Zero observable fields: the handler is a plain field, so assigning it does not by itself
        // mark the binding for rebinding.
        super(_bindingComponent, _root, 0);
        this.actionImage = actionImage;
        this.fifthOptionText = fifthOptionText;
        this.thirdOptionText = thirdOptionText;
        this.secondOptionText = secondOptionText;
        this.fourthOptionText = fourthOptionText;
        this.firstOptionText = firstOptionText;
        this.view19 = view19;
        this.view22 = view22;
        this.vCutout = vCutout;
        this.view17 = view17;
        this.vLocation = vLocation;
        this.view11 = view11;
        this.view15 = view15;
    }

    public ClickHandler getHandler() {
        return mHandler;
    }
}
