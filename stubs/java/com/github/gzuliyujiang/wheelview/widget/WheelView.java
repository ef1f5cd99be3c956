// A small replacement for gzuliyujiang AndroidPicker (com.github.gzuliyujiang), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

/** A wheel of items (shown by their text) with one selected. */
public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();

    /**
     * AndroidPicker's WheelView is a View that draws its own wheel; this stub is a platform
     * NumberPicker, so the labels come from setDisplayedValues and the look and scrolling are
     * NumberPicker's.
     */
    public WheelView(Context context) {
        super(context);
        setWrapSelectorWheel(false);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** Applies the text colour and size of a style resource. */
    public void setStyle(int styleRes) {
        TypedArray a = getContext().obtainStyledAttributes(styleRes, new int[]{android.R.attr.textColor, android.R.attr.textSize});
        try {
            int color = a.getColor(0, 0);
            if (color != 0) {
                setTextColor(color);
            }
            float size = a.getDimension(1, 0f);
            if (size > 0f) {
                setTextSize(size);
            }
        } finally {
            a.recycle();
        }
    }

    public void setData(List<?> items) {
        data = items == null ? new ArrayList<>() : items;
        setDisplayedValues(null);
        if (data.isEmpty()) {
            setMinValue(0);
            setMaxValue(0);
            return;
        }
        String[] labels = new String[data.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(data.get(i));
        }
        setMinValue(0);
        setMaxValue(labels.length - 1);
        setDisplayedValues(labels);
    }

    public List<?> getData() { return data; }

    public void setDefaultPosition(int position) {
        if (!data.isEmpty()) {
            setValue(Math.max(0, Math.min(data.size() - 1, position)));
        }
    }

    public int getCurrentPosition() { return data.isEmpty() ? -1 : getValue(); }

    public Object getCurrentItem() {
        int p = getCurrentPosition();
        return p < 0 ? null : data.get(p);
    }
}
