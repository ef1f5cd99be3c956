// A small replacement for chrisbanes PhotoView (com.github.chrisbanes.photoview), because the library is not served here.
// Written from the app's calls: only the classes and members the app uses.
package com.github.chrisbanes.photoview;

import android.graphics.RectF;

/** Told of the shown image's rectangle after each change of the matrix. */
public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
