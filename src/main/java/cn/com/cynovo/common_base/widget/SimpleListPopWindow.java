/*
 * Subclasses ListPopupWindow only to hold the construction context in a public final field,
 * assigned once in the constructor.
 */
package cn.com.cynovo.common_base.widget;

import android.content.Context;

import androidx.appcompat.widget.ListPopupWindow;

/**
 * A drop-down list shown under an anchor view; keeps its context for building the list adapter.
 */
public class SimpleListPopWindow extends ListPopupWindow {
    public final Context context;

    public SimpleListPopWindow(Context context) {
        super(context);
        this.context = context;
    }
}
