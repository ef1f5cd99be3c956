// A small replacement for chrisbanes PhotoView (com.github.chrisbanes.photoview), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.chrisbanes.photoview;

/** Told of each pinch step, with the scale factor applied and its focus. */
public interface OnScaleChangedListener {
    void onScaleChange(float scaleFactor, float focusX, float focusY);
}
