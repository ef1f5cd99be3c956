// A small replacement for gzuliyujiang AndroidPicker (com.github.gzuliyujiang), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.gzuliyujiang.wheelpicker.contract;

/** Told the option chosen when the picker's ok is pressed. */
public interface OnOptionPickedListener {
    void onOptionPicked(int position, Object item);
}
