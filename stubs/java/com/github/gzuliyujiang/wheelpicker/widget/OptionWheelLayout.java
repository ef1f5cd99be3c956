// A small replacement for gzuliyujiang AndroidPicker (com.github.gzuliyujiang), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

/** The layout holding an option picker's wheel. */
public class OptionWheelLayout extends LinearLayout {
    private final WheelView wheelView;

    public OptionWheelLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        wheelView = new WheelView(context);
        addView(wheelView);
    }

    public WheelView getWheelView() { return wheelView; }
}
